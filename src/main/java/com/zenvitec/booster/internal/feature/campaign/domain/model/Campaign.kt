package com.zenvitec.booster.internal.feature.campaign.domain.model

data class Campaign(
    val id: String,
    val details: CampaignDetails,
)

/**
 * What a campaign page shows: its top bar and its kind with the kind's content.
 */
data class CampaignDetails(
    val toolbar: ToolbarComponent,
    val type: CampaignType,
)

data class ToolbarComponent(
    val title: String,
) : CampaignComponent

/**
 * Whether the user has already seen the page of this campaign.
 */
data class CampaignPageState(
    val campaignId: String,
    val isUserEntered: Boolean = false,
)
