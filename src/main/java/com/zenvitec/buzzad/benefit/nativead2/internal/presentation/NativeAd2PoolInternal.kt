/*
 * Joins one remote config and one ad service, both bound to the native unit id at construction.
 * Loads, index lookups, refreshes and the next-ad peek pass straight to the service, and the
 * auto-refresh flag comes from the config.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.nativead2.internal.data.repository.NativeAdRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead2.internal.data.service.NativeAdServiceImpl
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.Single

/** What a NativeAd2Pool does: loads a native unit's ads and hands them to its views by index. */
internal class NativeAd2PoolInternal(val nativeUnitId: String, val feedUnitId: String?) {
    private val nativeRemoteConfig = NativeRemoteConfig(nativeUnitId)
    private val nativeAdService = NativeAdServiceImpl(NativeAdRepositoryImpl(nativeUnitId), nativeRemoteConfig)

    /** The ad count of the last load; 0 before one. */
    var lastRequestAdCount: Int = 0
        private set

    fun loadAds(requestAdCount: Int): Single<Int> {
        // The count is recorded before the load even starts, so it holds the requested count, not
        // how many ads came back, even if the load fails or is never subscribed.
        lastRequestAdCount = requestAdCount
        return nativeAdService.loadAds(requestAdCount)
    }

    /**
     * The index is passed on as the service's ad key.
     */
    fun getNativeAd(index: Int): Single<NativeAd> = nativeAdService.getNativeAd(index)

    fun refreshNativeAd(index: Int): Single<NativeAd> = nativeAdService.refreshNativeAd(index)

    fun peekNextNativeAd(): NativeAd? = nativeAdService.peekNextNativeAd()

    fun isAutoRefreshEnabled(): Single<Boolean> = nativeRemoteConfig.isAutoRefreshEnabled()

    fun dispose() {
        nativeAdService.dispose()
    }
}
