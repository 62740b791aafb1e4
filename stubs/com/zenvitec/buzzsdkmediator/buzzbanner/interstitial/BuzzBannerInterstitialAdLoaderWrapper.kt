// Stand-in for the banner ad mediation SDK's interstitial loader (buzzsdkmediator), an ad service
// that this build doesn't have: every request is answered with no ad (AdError.NO_FILL) on the main
// thread, so the host takes its own no-ad path.
package com.zenvitec.buzzsdkmediator.buzzbanner.interstitial

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.zenvitec.buzzbanner.AdError

class BuzzBannerInterstitialAdLoaderWrapper(
    private val activity: Activity,
    val placementId: String,
    private var listener: BuzzBannerInterstitialListener?,
) {
    interface BuzzBannerInterstitialListener {
        fun onLoaded(
            executor: BuzzBannerInterstitialExecutorWrapper,
            adType: BuzzBannerInterstitialAdTypeWrapper,
        )

        fun onFailed(error: AdError)

        fun onOpened()

        fun onClicked()

        fun onClosed(completed: Boolean)
    }

    interface BuzzBannerInterstitialExecutorWrapper {
        fun show()
    }

    private val handler = Handler(Looper.getMainLooper())

    fun requestAd() {
        handler.post { listener?.onFailed(AdError(AdError.NO_FILL, "no interstitial ad for $placementId")) }
    }

    fun onResume() {}

    fun onPause() {}

    fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        listener = null
    }
}
