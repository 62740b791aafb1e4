/*
 * Hands out native ads by integer key from a batch loaded through the repository. loadAds resets
 * all state and fills a pending queue. When remote config enables auto-refresh, it also prefetches
 * one extra ad into nextAd. getNativeAd binds each new key to the head of that queue, and it loads
 * a single ad first when nothing is held yet. refreshNativeAd gives a key the prefetched ad when
 * there is one and keeps the newly loaded ad as the next prefetch.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.data.service

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository.NativeAdRepository
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.lib.BuzzLog

import io.reactivex.Single

internal class NativeAdServiceImpl(
    private val nativeAdRepository: NativeAdRepository,
    private val nativeRemoteConfig: NativeRemoteConfig
) : NativeAdService {

    /**
     * Ads already bound to a key; a key keeps its ad until it is refreshed or loadAds runs again.
     */
    private val usingNativeAds: HashMap<Int, NativeAd> = HashMap()
    /**
     * Loaded ads not yet bound to any key, taken in load order.
     */
    private val pendingAds = ArrayDeque<NativeAd>()
    /**
     * Single prefetched ad for refreshNativeAd; it is null when auto-refresh is off or the
     * prefetch gave nothing.
     */
    private var nextAd: NativeAd? = null

    internal fun dispose() {
        pendingAds.clear()
        usingNativeAds.clear()
    }

    override fun getNativeAd(adKey: Int): Single<NativeAd> {
        if (usingNativeAds.containsKey(adKey)) {
            return Single.just(usingNativeAds[adKey])
        }

        // Lazy path: when nothing is held, one ad is loaded and the call recurses, for example
        // getNativeAd(7) loads one ad and then binds it to key 7.
        if (usingNativeAds.size == 0 && pendingAds.size == 0) {
            return loadAds(1)
                .flatMap { getNativeAd(adKey) }
        }

        // Reached once more keys are used than ads were loaded, for example after loadAds(2), keys
        // 1 and 2 succeed and key 3 gets INVALID_PARAMETERS.
        if (pendingAds.isEmpty()) {
            BuzzLog.e(TAG, "최초에 할당 받은 광고의 갯수보다 더 많은 갯수의 adKey를 사용할 수 없습니다.")
            return Single.error(AdError(AdError.AdErrorType.INVALID_PARAMETERS))
        }

        usingNativeAds[adKey] = pendingAds.removeFirst()
        return Single.just(usingNativeAds[adKey])
    }

    /**
     * Emits the number of ads placed in the pending queue and drops every earlier key binding
     * before loading.
     */
    override fun loadAds(requestCount: Int): Single<Int> {
        usingNativeAds.clear()
        pendingAds.clear()
        nextAd = null

        return nativeRemoteConfig.isAutoRefreshEnabled()
            .flatMap { isAutoRefreshEnabled ->
                nativeAdRepository.loadNativeAds(requestCount, true)
                    .flatMap { ads ->
                        pendingAds.addAll(ads)
                        if (isAutoRefreshEnabled) {
                            // Prefetch one ad for the next refresh; a failed prefetch still reports the loaded count
                            nativeAdRepository.loadNativeAds(1, false)
                                .map { cache ->
                                    nextAd = cache.firstOrNull()
                                    return@map ads.size
                                }
                                .onErrorReturn {
                                    return@onErrorReturn ads.size
                                }
                        } else {
                            nextAd = null
                            Single.just(ads.size)
                        }
                    }
            }
    }

    override fun peekNextNativeAd(): NativeAd? {
        return nextAd
    }

    /**
     * Always loads one ad with refresh false; the key gets either the prefetched ad or that fresh
     * ad.
     */
    override fun refreshNativeAd(adKey: Int): Single<NativeAd> {
        return nativeAdRepository.loadNativeAds(1, false).flatMap {
            if (nextAd != null) {
                usingNativeAds[adKey] = nextAd!!
                nextAd = it.first()
            } else {
                usingNativeAds[adKey] = it.first()
            }

            Single.just(usingNativeAds[adKey])
        }
    }

    companion object {
        private const val TAG = "NativeAdServiceImpl"
    }
}
