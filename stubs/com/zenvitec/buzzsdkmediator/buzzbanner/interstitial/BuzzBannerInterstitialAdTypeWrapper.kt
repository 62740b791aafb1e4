// Stand-in for the banner ad mediation SDK (buzzsdkmediator): the kinds of interstitial ad.
package com.zenvitec.buzzsdkmediator.buzzbanner.interstitial

enum class BuzzBannerInterstitialAdTypeWrapper {
    IMAGE,
    VIDEO,
}
