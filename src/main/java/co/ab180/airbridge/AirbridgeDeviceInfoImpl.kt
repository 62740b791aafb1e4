/*
 * Exposes device identifiers, advertising IDs, install referrer details, attribution results and
 * device aliases by delegating to internal providers and device preferences. Each lookup has a
 * suspend form that calls a provider and, where needed, converts its result into a public type. A
 * matching callback form launches that suspend form and reports the value. The UUID and alias
 * methods are plain synchronous calls, so they need no coroutine and keep no state in this class.
 */
package co.ab180.airbridge

import co.ab180.airbridge.internal.AttributionContract
import co.ab180.airbridge.internal.device.DeviceIdProvider
import co.ab180.airbridge.internal.device.InstallReferrerProvider
import co.ab180.airbridge.internal.storage.preference.DevicePreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * All four collaborators are injected, and the class holds no other fields, so its behaviour is
 * set entirely by these providers.
 */
internal class AirbridgeDeviceInfoImpl(
    private val deviceIdProvider: DeviceIdProvider,
    private val referrerProvider: InstallReferrerProvider,
    private val attributionProvider: AttributionContract,
    private val preferences: DevicePreferences,
) : AirbridgeDeviceInfo {
    /**
     * Passes the provider's map through unchanged, including null when it has no result.
     */
    override suspend fun getAttributionResult(): Map<String, String>? {
        return attributionProvider.getAttributionResult()
    }

    override suspend fun getUUID(): String {
        return deviceIdProvider.getUUID()
    }

    override suspend fun getGoogleAdvertisingIdInfo(): AdvertisingIdInfo {
        // A null provider result still yields a value: for example, no Google ID gives
        // AdvertisingIdInfo("", false). Callers can't tell that case apart from a real empty ID.
        return deviceIdProvider.googleAdvertisingIdResult().let {
            AdvertisingIdInfo(it?.id ?: "", it?.isLimitAdTrackingEnabled ?: false)
        }
    }

    override suspend fun getHuaweiAdvertisingIdInfo(): AdvertisingIdInfo {
        // Uses the same null-to-default mapping as the Google variant.
        return deviceIdProvider.huaweiAdvertisingIdResult().let {
            AdvertisingIdInfo(it?.id ?: "", it?.isLimitAdTrackingEnabled ?: false)
        }
    }

    override suspend fun getGalaxyStoreInstallReferrerDetails(): ReferrerDetails? {
        // The safe call with let keeps null as null, and otherwise copies the referrer string and
        // both timestamps in constructor order. The other three store methods work the same way.
        return referrerProvider.galaxyStoreInstallReferrerDetails()?.let {
            ReferrerDetails(it.installReferrer, it.referrerClickTimestamp, it.installBeginTimestamp)
        }
    }

    override suspend fun getGoogleInstallReferrerDetails(): ReferrerDetails? {
        return referrerProvider.googleInstallReferrerDetails()?.let {
            ReferrerDetails(it.installReferrer, it.referrerClickTimestamp, it.installBeginTimestamp)
        }
    }

    override suspend fun getHuaweiInstallReferrerDetails(): ReferrerDetails? {
        return referrerProvider.huaweiInstallReferrerDetails()?.let {
            ReferrerDetails(it.installReferrer, it.referrerClickTimestamp, it.installBeginTimestamp)
        }
    }

    override suspend fun getOneStoreInstallReferrerDetails(): ReferrerDetails? {
        return referrerProvider.oneStoreInstallReferrerDetails()?.let {
            ReferrerDetails(it.installReferrer, it.referrerClickTimestamp, it.installBeginTimestamp)
        }
    }

    // Callback variants run the suspend lookup on the main dispatcher and discard the Job.
    override fun getAttributionResult(d: AirbridgeCallback<Map<String, String>>) = GlobalScope.launch(Dispatchers.Main) {
        // onSuccess always runs before onComplete, and both run on the main dispatcher after the
        // suspend lookup resumes.
        d.onSuccess(getAttributionResult())
        d.onComplete()
    }.let { }

    /**
     * The trailing let { } makes each expression-bodied override return Unit rather than the
     * launched Job.
     */
    override fun getUUID(d: AirbridgeCallback<String>) = GlobalScope.launch(Dispatchers.Main) {
        d.onSuccess(getUUID())
        d.onComplete()
    }.let { }

    override fun getGoogleAdvertisingIdInfo(d: AirbridgeCallback<AdvertisingIdInfo>) = GlobalScope.launch(Dispatchers.Main) {
        d.onSuccess(getGoogleAdvertisingIdInfo())
        d.onComplete()
    }.let { }

    override fun getHuaweiAdvertisingIdInfo(d: AirbridgeCallback<AdvertisingIdInfo>) = GlobalScope.launch(Dispatchers.Main) {
        d.onSuccess(getHuaweiAdvertisingIdInfo())
        d.onComplete()
    }.let { }

    override fun getGalaxyStoreInstallReferrerDetails(d: AirbridgeCallback<ReferrerDetails>) = GlobalScope.launch(Dispatchers.Main) {
        d.onSuccess(getGalaxyStoreInstallReferrerDetails())
        d.onComplete()
    }.let { }

    override fun getGoogleInstallReferrerDetails(d: AirbridgeCallback<ReferrerDetails>) = GlobalScope.launch(Dispatchers.Main) {
        d.onSuccess(getGoogleInstallReferrerDetails())
        d.onComplete()
    }.let { }

    override fun getHuaweiInstallReferrerDetails(d: AirbridgeCallback<ReferrerDetails>) = GlobalScope.launch(Dispatchers.Main) {
        d.onSuccess(getHuaweiInstallReferrerDetails())
        d.onComplete()
    }.let { }

    override fun getOneStoreInstallReferrerDetails(d: AirbridgeCallback<ReferrerDetails>) = GlobalScope.launch(Dispatchers.Main) {
        d.onSuccess(getOneStoreInstallReferrerDetails())
        d.onComplete()
    }.let { }

    /**
     * Unlike getUUID, this call is synchronous and goes through a different provider method.
     */
    override fun getAirbridgeGeneratedUUID(): String {
        return deviceIdProvider.airbridgeGeneratedUUID()
    }

    /**
     * The key and a possibly null value are forwarded as given, with no checks in this class.
     */
    override fun setDeviceAlias(key: String, value: String?) {
        preferences.setDeviceAlias(key, value)
    }

    override fun removeDeviceAlias(key: String) {
        preferences.removeDeviceAlias(key)
    }

    /**
     * removeDeviceAlias drops a single key, whereas this call clears every alias.
     */
    override fun clearDeviceAlias() {
        preferences.clearDeviceAlias()
    }
}
