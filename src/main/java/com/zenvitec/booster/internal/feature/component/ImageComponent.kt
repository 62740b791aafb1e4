package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

/**
 * An image across the page; a tap fetches actionUrl when there is one.
 */
internal data class ImageComponent(
    val imageUrl: String,
    val actionUrl: String?,
) : CampaignComponent
