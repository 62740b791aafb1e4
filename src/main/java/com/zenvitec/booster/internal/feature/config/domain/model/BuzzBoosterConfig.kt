package com.zenvitec.booster.internal.feature.config.domain.model

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.page.domain.Page

/**
 * The booster settings of the app that the server hands out: whether the SDK is on, the brand
 * colours, the banner swipe interval, the reward plugins and the pages that entry points open.
 */
data class BuzzBoosterConfig internal constructor(
    val sdkEnable: Boolean,
    val brandColorTheme: BrandColorTheme,
    val autoSwipeIntervalMillis: Long,
    val plugins: Plugins,
    internal val pages: List<Page> = emptyList(),
) {
    /**
     * The reward kinds the app has switched on.
     */
    data class Plugins(
        val point: Boolean = false,
        val externalPoint: ExternalPointPlugin = ExternalPointPlugin.Disabled,
        val isGifticonEnabled: Boolean = false,
        val isCouponEnabled: Boolean = false,
        val isTicketEnabled: Boolean = false,
    )

    companion object {
        /** The settings used before the server has answered: the SDK off, the SDK's own colours. */
        val default = BuzzBoosterConfig(
            sdkEnable = false,
            brandColorTheme = BrandColorTheme(),
            autoSwipeIntervalMillis = 3000L,
            plugins = Plugins(),
        )
    }
}
