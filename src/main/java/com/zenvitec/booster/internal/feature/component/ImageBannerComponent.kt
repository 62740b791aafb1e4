/*
 * Holds a campaign component's image banners; each banner pairs an image URL with a map from
 * destination keys to values.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

/**
 * A data schema for ImageBannerComponent
 */
internal data class ImageBannerComponent(
    val items: List<ImageBanner>
) : CampaignComponent {
    data class ImageBanner(
        val imageUrl: String,
        val destinationMap: Map<String, String>,
    )
}
