/*
 * Holds the app and unit identifiers, advertising ID, SDK details and auth token that describe one
 * config request. Builder requires only appId and fills in the rest before building. Because this
 * is a data class, equality covers every constructor field. Any two instances that differ in one
 * field therefore count as different keys wherever ConfigParams is used in a map.
 */
package com.zenvitec.lib.config

data class ConfigParams(
    val appId: String,
    val unitId: String,
    val ifa: String? = null,
    val sdkVersion: String? = null,
    val sdkVersionCode: Int = 0,
    val sdkName: String? = null,
    val authToken: String? = null
) {
    companion object {
        const val DEFAULT_UNIT_ID = "0"
    }

    data class Builder(
            val appId: String
    ) {
        private var ifa: String? = null
        private var unitId: String? = null
        private var sdkVersion: String? = null
        private var sdkName: String? = null
        private var sdkVersionCode = 0
        private var authToken: String? = null
        fun ifa(ifa: String?) = apply { this.ifa = ifa }
        fun unitId(unitId: String?) = apply { this.unitId = unitId }
        fun sdkVersion(sdkVersion: String?) = apply { this.sdkVersion = sdkVersion }
        fun sdkVersionCode(sdkVersionCode: Int) = apply { this.sdkVersionCode = sdkVersionCode }
        fun sdkName(sdkName: String?) = apply { this.sdkName = sdkName }
        fun authToken(authToken: String?) = apply { this.authToken = authToken }
        /**
         * A unitId that was never set, or was set to null, becomes DEFAULT_UNIT_ID, so the built
         * object always has a non-null unit.
         */
        fun build(): ConfigParams {
            return ConfigParams(
                appId = appId,
                unitId = unitId ?: DEFAULT_UNIT_ID,
                ifa = ifa,
                sdkVersion = sdkVersion,
                sdkVersionCode = sdkVersionCode,
                sdkName = sdkName,
                authToken = authToken
            )
        }
    }
}
