// Stand-in for the banner ad mediation SDK (buzzsdkmediator): the placement and size of a banner.
package com.zenvitec.buzzsdkmediator.buzzbanner

class BuzzBannerConfig private constructor(
    val placementId: String?,
    val bannerSize: BuzzBannerWrapper.BannerSize?,
) {
    class Builder {
        private var placementId: String? = null
        private var bannerSize: BuzzBannerWrapper.BannerSize? = null

        fun placementId(placementId: String) = apply { this.placementId = placementId }

        fun bannerSize(bannerSize: BuzzBannerWrapper.BannerSize) = apply { this.bannerSize = bannerSize }

        fun build() = BuzzBannerConfig(placementId, bannerSize)
    }
}
