/*
 * A campaign as Gson reads it from the server: its id and its page.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class CampaignResponseDto(
    @SerializedName("id") val id: String,
    @SerializedName("page") val campaignPageResponseDto: CampaignPageResponseDto,
)
