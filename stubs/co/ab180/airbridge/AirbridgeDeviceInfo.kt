// Stand-in for the Airbridge SDK (co.ab180.airbridge): the device information API that the SDK's
// AirbridgeDeviceInfoImpl (in the tree) implements, and the values it hands back.
package co.ab180.airbridge

data class AdvertisingIdInfo(val id: String, val limitAdTracking: Boolean)

data class ReferrerDetails(val installReferrer: String?, val referrerClickTimestamp: Long, val installBeginTimestamp: Long)

interface AirbridgeDeviceInfo {
    suspend fun getAttributionResult(): Map<String, String>?
    suspend fun getUUID(): String
    suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo
    suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo
    suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails?
    suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails?
    suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails?
    suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails?
    fun getAttributionResult(d: AirbridgeCallback<Map<String, String>>)
    fun getUUID(d: AirbridgeCallback<String>)
    fun getGoogleAdvertisingIdInfo(d: AirbridgeCallback<AdvertisingIdInfo>)
    fun getHuaweiAdvertisingIdInfo(d: AirbridgeCallback<AdvertisingIdInfo>)
    fun getGalaxyStoreInstallReferrerDetails(d: AirbridgeCallback<ReferrerDetails>)
    fun getGoogleInstallReferrerDetails(d: AirbridgeCallback<ReferrerDetails>)
    fun getHuaweiInstallReferrerDetails(d: AirbridgeCallback<ReferrerDetails>)
    fun getOneStoreInstallReferrerDetails(d: AirbridgeCallback<ReferrerDetails>)
    fun getAirbridgeGeneratedUUID(): String
    fun setDeviceAlias(key: String, value: String?)
    fun removeDeviceAlias(key: String)
    fun clearDeviceAlias()
}
