// Stand-in for Kakao AdFit (com.kakao.adfit.ads.na): a native ad request and its options.
package com.kakao.adfit.ads.na

enum class AdFitAdInfoIconPosition { LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM }

enum class AdFitVideoAutoPlayPolicy { NONE, WIFI_ONLY, ALWAYS }

class AdFitNativeAdRequest private constructor(
    val adInfoIconPosition: AdFitAdInfoIconPosition,
    val videoAutoPlayPolicy: AdFitVideoAutoPlayPolicy
) {
    class Builder {
        private var adInfoIconPosition = AdFitAdInfoIconPosition.RIGHT_TOP
        private var videoAutoPlayPolicy = AdFitVideoAutoPlayPolicy.WIFI_ONLY

        fun setAdInfoIconPosition(position: AdFitAdInfoIconPosition) = apply { adInfoIconPosition = position }

        fun setVideoAutoPlayPolicy(policy: AdFitVideoAutoPlayPolicy) = apply { videoAutoPlayPolicy = policy }

        fun build() = AdFitNativeAdRequest(adInfoIconPosition, videoAutoPlayPolicy)
    }
}
