/*
 * Request and reply bodies for referral calls, with JSON names fixed by @SerializedName. Both
 * requests carry only the code. Each reply's toModel() copies its fields, in order, into the
 * matching domain result and keeps null messages as null.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult

internal data class ReferralAuthorizationRequestDto(
    @SerializedName("code") val code: String,
)

internal data class ReferralVerificationRequestDto(
    @SerializedName("code") val code: String,
)

internal data class ReferralAuthorizationResponseDto(
    @SerializedName("authorized") val authorized: Boolean,
    @SerializedName("reward_message") val rewardMessage: CampaignRewardMessage?,
    @SerializedName("error_message") val errorMessage: String?,
) {
    /**
     * rewardMessage is read straight into the domain type CampaignRewardMessage, so its JSON shape
     * must match that class.
     */
    fun toModel() = ReferralAuthorizationResult(authorized, rewardMessage, errorMessage)
}

internal data class ReferralVerificationResponseDto(
    @SerializedName("verified") val verified: Boolean,
    @SerializedName("message") val message: String?,
) {
    fun toModel() = ReferralVerificationResult(verified, message)
}
