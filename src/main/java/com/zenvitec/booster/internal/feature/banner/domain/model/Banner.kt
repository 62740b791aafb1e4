package com.zenvitec.booster.internal.feature.banner.domain.model

import com.google.gson.annotations.SerializedName

/**
 * One benefit banner: its texts, card colour ("#RRGGBB") and image, and where a tap leads.
 */
data class Banner(
    @SerializedName("campaign_id") val campaignId: String,
    @SerializedName("deeplink") val deeplink: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("sub_text") val subText: String,
    @SerializedName("title_first_text") val titleFirstText: String,
    @SerializedName("title_second_text") val titleSecondText: String,
    @SerializedName("background_color") val backgroundColor: String,
    @SerializedName("image_url") val imageUrl: String,
)
