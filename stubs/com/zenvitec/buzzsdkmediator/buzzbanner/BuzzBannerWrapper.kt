// Stand-in for the banner ad mediation SDK that the benefit SDK can work with (buzzsdkmediator),
// a banner ad service that this build doesn't have: it reports itself as not integrated, so the
// SDK's banner and lucky box parts stay off through their own checks.
package com.zenvitec.buzzsdkmediator.buzzbanner

abstract class BuzzBannerWrapper {
    enum class BannerSize {
        W320XH50,
        W320XH100,
        DYNAMIC,
    }

    companion object {
        @JvmStatic
        fun isIntegrated(): Boolean = false
    }
}

/** Tells the banner SDK whether the user may see age-restricted banners. */
interface BuzzBannerAgeVerifierWrapper {
    fun isVerified(): Boolean
}
