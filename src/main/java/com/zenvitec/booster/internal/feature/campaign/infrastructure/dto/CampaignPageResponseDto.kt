package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.toCampaignType
import io.reactivex.Single

/**
 * A campaign page as the server sends it: its kind, its top bar title and the kind's content,
 * whose fields carry the names of the model's fields.
 */
internal data class CampaignPageResponseDto(
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: JsonObject?,
) {
    /**
     * Fails the Single when the content does not fit the page's kind; a kind the SDK does not know
     * becomes CampaignType.Unknown.
     */
    fun toSingleModel(): Single<CampaignDetails> =
        Single.fromCallable {
            CampaignDetails(ToolbarComponent(title.orEmpty()), toCampaignType())
        }
}
