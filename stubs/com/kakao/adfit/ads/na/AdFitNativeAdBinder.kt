// Stand-in for Kakao AdFit (com.kakao.adfit.ads.na.AdFitNativeAdBinder): ties a loaded ad to a
// layout. The stand-in loader never loads an ad, so none is ever made; it only keeps the bound
// layout.
package com.kakao.adfit.ads.na

abstract class AdFitNativeAdBinder {
    var boundLayout: AdFitBizBoardAdTemplateLayout? = null
        private set

    fun bind(layout: AdFitBizBoardAdTemplateLayout) {
        boundLayout = layout
    }

    fun unbind() {
        boundLayout = null
    }
}
