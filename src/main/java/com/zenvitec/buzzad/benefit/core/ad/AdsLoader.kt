package com.zenvitec.buzzad.benefit.core.ad

import com.zenvitec.buzzad.benefit.core.models.Ad
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Loads a unit's ads from the ad server ([AdServer]): as a Single, or into a listener on the main
 * thread. A failure arrives as an [AdError].
 */
class AdsLoader(private val unitId: String) {
    interface OnAdsLoadedListener {
        fun onAdsLoaded(ads: Collection<Ad>)

        fun onError(error: AdError)
    }

    internal fun load(requestConfig: AdRequestConfig, requestTarget: RequestTarget): Single<List<Ad>> =
        AdServer.requestAds(unitId, requestConfig, requestTarget)
            .onErrorResumeNext { error: Throwable -> Single.error(AdError(error)) }

    internal fun load(listener: OnAdsLoadedListener, requestConfig: AdRequestConfig, requestTarget: RequestTarget) {
        load(requestConfig, requestTarget)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onAdsLoaded(it) }, { listener.onError(it as AdError) })
    }
}
