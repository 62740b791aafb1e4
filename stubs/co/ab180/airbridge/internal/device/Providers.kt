// Stand-in for the Airbridge SDK's device providers (co.ab180.airbridge.internal.device): device
// ids and install referrers, as AirbridgeDeviceInfoImpl (in the tree) reads them.
package co.ab180.airbridge.internal.device

data class AdvertisingIdResult(val id: String?, val isLimitAdTrackingEnabled: Boolean)

data class InstallReferrerDetails(val installReferrer: String?, val referrerClickTimestamp: Long, val installBeginTimestamp: Long)

interface DeviceIdProvider {
    suspend fun getUUID(): String
    suspend fun googleAdvertisingIdResult(): AdvertisingIdResult?
    suspend fun huaweiAdvertisingIdResult(): AdvertisingIdResult?
    fun airbridgeGeneratedUUID(): String
}

interface InstallReferrerProvider {
    suspend fun galaxyStoreInstallReferrerDetails(): InstallReferrerDetails?
    suspend fun googleInstallReferrerDetails(): InstallReferrerDetails?
    suspend fun huaweiInstallReferrerDetails(): InstallReferrerDetails?
    suspend fun oneStoreInstallReferrerDetails(): InstallReferrerDetails?
}
