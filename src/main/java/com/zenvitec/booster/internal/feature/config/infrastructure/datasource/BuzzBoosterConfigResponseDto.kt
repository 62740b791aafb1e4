/*
 * Holds the config JSON as Gson reads it and turns it into the BuzzBoosterConfig model. Keys
 * follow the SerializedName values, and almost every field is nullable. toModel replaces missing
 * values with fixed fallbacks: the default swipe interval, false for each plugin flag, Disabled
 * for the external point and an empty page list. The two colour strings go to BrandColorTheme as
 * they are, null included.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.page.domain.Page

internal data class BuzzBoosterConfigResponseDto(
    @SerializedName("sdk_enable") val sdkEnable: Boolean,
    @SerializedName("primary_color") val primaryColor: String?,
    @SerializedName("secondary_variant_color") val secondaryVariantColor: String?,
    @SerializedName("auto_swipe_interval_millis") val autoSwipeIntervalMillis: Long?,
    @SerializedName("plugins") val plugins: PluginsDto?,
    @SerializedName("pages") val pages: List<PageDto>?,
) {
    /**
     * Because the flags are nullable, toModel reads both a missing key and false as off.
     */
    data class PluginsDto(
        @SerializedName("point") val point: Boolean?,
        @SerializedName("external_point_landing_url") val externalPointLandingUrl: String?,
        @SerializedName("gifticon") val gifticon: Boolean?,
        @SerializedName("coupon") val coupon: Boolean?,
        @SerializedName("ticket") val ticket: Boolean?,
    )

    /** A page opens a campaign (campaign_id) or a deep link (url). */
    data class PageDto(
        @SerializedName("id") val id: String,
        @SerializedName("campaign_id") val campaignId: String?,
        @SerializedName("url") val url: String?,
    )

    /**
     * Example: plugins {"point": true, "external_point_landing_url": "u"} gives point true,
     * externalPoint Enabled("u") and the other three flags false. A missing plugins object turns
     * all of them off. An empty landing url still gives Enabled. A missing interval becomes the
     * default's 3000.
     */
    fun toModel(): BuzzBoosterConfig =
        BuzzBoosterConfig(
            sdkEnable = sdkEnable,
            brandColorTheme = BrandColorTheme(primaryColor, secondaryVariantColor),
            autoSwipeIntervalMillis = autoSwipeIntervalMillis ?: BuzzBoosterConfig.default.autoSwipeIntervalMillis,
            plugins = BuzzBoosterConfig.Plugins(
                point = plugins?.point ?: false,
                externalPoint = plugins?.externalPointLandingUrl?.let { ExternalPointPlugin.Enabled(it) }
                    ?: ExternalPointPlugin.Disabled,
                isGifticonEnabled = plugins?.gifticon ?: false,
                isCouponEnabled = plugins?.coupon ?: false,
                isTicketEnabled = plugins?.ticket ?: false,
            ),
            pages = pages.orEmpty().map { page ->
                Page(
                    page.id,
                    when {
                        // campaign_id wins when both campaign_id and url are set.
                        page.campaignId != null -> Page.Destination.Campaign(page.campaignId)
                        // With neither set, the page keeps its id but its destination is Unknown.
                        page.url != null -> Page.Destination.DeepLink(page.url)
                        else -> Page.Destination.Unknown
                    },
                )
            },
        )
}
