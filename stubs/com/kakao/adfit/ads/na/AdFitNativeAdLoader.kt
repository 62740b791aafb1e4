// Stand-in for Kakao AdFit (com.kakao.adfit.ads.na.AdFitNativeAdLoader). No ad service is
// reached: every request answers, on the main thread, that no ad is there (AdError.NO_AD), through
// the listener's error path.
package com.kakao.adfit.ads.na

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.kakao.adfit.ads.AdError

class AdFitNativeAdLoader private constructor(val adUnitId: String) {
    interface AdLoadListener {
        fun onAdLoaded(binder: AdFitNativeAdBinder)
        fun onAdLoadError(errorCode: Int)
    }

    fun loadAd(request: AdFitNativeAdRequest, listener: AdLoadListener): Boolean {
        Handler(Looper.getMainLooper()).post { listener.onAdLoadError(AdError.NO_AD.errorCode) }
        return true
    }

    companion object {
        @JvmStatic
        fun create(context: Context, adUnitId: String): AdFitNativeAdLoader = AdFitNativeAdLoader(adUnitId)
    }
}
