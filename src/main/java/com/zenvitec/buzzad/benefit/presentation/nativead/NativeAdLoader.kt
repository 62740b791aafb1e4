/*
 * Builds an AdRequestConfig from NativeAdLoaderParams and runs it through an AdsLoader for the
 * unit. Each returned Ad is wrapped in a NativeAd that carries the same unit id. The listener
 * overload subscribes to the Single form and delivers its results on the main thread.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Loads a unit's native ads: as a Single, or into a listener on the main thread. No ad at all is
 * an EMPTY_RESPONSE error.
 */
class NativeAdLoader(private val unitId: String) {
    interface OnAdsLoadedListener {
        fun onAdsLoaded(nativeAds: Collection<NativeAd>)

        fun onLoadError(error: AdError)
    }

    private val adsLoader = AdsLoader(unitId)

    fun loadAds(params: NativeAdLoaderParams): Single<List<NativeAd>> {
        val requestConfig = AdRequestConfig.Builder()
            .count(params.count)
            .supportedTypes(if (params.imageTypesEnabled) listOf(AdType.NATIVE, AdType.IMAGE) else listOf(AdType.NATIVE))
            .refresh(params.refresh)
            .revenueTypes(params.revenueTypes)
            .build()
        return adsLoader.load(requestConfig, RequestTarget.V3_ADS).map { ads ->
            if (ads.isEmpty()) throw AdError(AdError.AdErrorType.EMPTY_RESPONSE)
            ads.map { NativeAd(unitId, it) }
        }
    }

    fun loadAds(listener: OnAdsLoadedListener, params: NativeAdLoaderParams) {
        loadAds(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onAdsLoaded(it) }, { listener.onLoadError(it as? AdError ?: AdError(it)) })
    }
}
