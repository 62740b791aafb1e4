package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignInfo(
    val firstTitle: String,
    val secondTitle: String,
    val guideMessage: String?,
) : CampaignComponent

/**
 * The participation button: its text, whether it can be pressed, the line under it and the url
 * a press fetches.
 */
data class CampaignAction(
    val text: String,
    val enable: Boolean,
    val statusMessage: String?,
    val actionUrl: String,
    val visibility: Boolean = true,
) : CampaignComponent

data class Notice(
    val item: List<String>,
) : CampaignComponent

/**
 * Empty room between two components, of the given height in dp.
 */
data class BlankComponent(
    val height: Int,
) : CampaignComponent

data class WebComponent(
    val url: String,
    val width: String,
    val height: String,
) : CampaignComponent

/**
 * An entry to another page, shown as an image and a title; the keys in destinationMap are those
 * ActivityNavigator reads.
 */
data class PageEntryViewComponent(
    val title: String,
    val imageUrl: String?,
    val destinationMap: Map<String, String>,
) : CampaignComponent

data class BoxedInformationComponent(
    val leftText: String,
    val rightText: String,
    val rightDenominatorText: String?,
    val imageUrl: String?,
) : CampaignComponent

data class BoxedInformationListComponent(
    val items: List<BoxedInformationComponent>,
) : CampaignComponent

/**
 * A roulette: the labels of its slots, and the url that spins it (the answer names the slot).
 */
data class RouletteComponent(
    val items: List<String>,
    val buttonText: String,
    val actionUrl: String,
) : CampaignComponent
