package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A page put together from components top to bottom, with the dialogs it shows once drawn.
 */
data class ModularPageComponent(
    val components: List<CampaignComponent>,
    val dialogs: List<DialogComponent> = emptyList(),
) : CampaignComponent

/**
 * The reward a participation earned, shown in a dialog.
 */
data class CampaignRewardMessage(
    val title: String,
    val message: String,
    val imageUrl: String?,
    val buttonText: String,
) : DialogComponent

data class ToastComponent(
    val message: String,
) : DialogComponent

data class AttendanceCampaignComponent(
    val info: CampaignInfo,
    val calendar: Calendar,
    val action: CampaignAction,
    val notice: Notice?,
) : CampaignComponent

data class OptInMarketingCampaignComponent(
    val imageUrl: String,
    val notice: Notice?,
    val action: CampaignAction,
) : CampaignComponent

/**
 * The page shown after taking part: an image and a message, and a second message for a user
 * who has already been there.
 */
data class CampaignResultComponent(
    val imageUrl: String?,
    val message: String,
    val attendedMessage: String?,
) : CampaignComponent

data class ReferralCampaignComponent(
    val info: CampaignInfo,
    val campaignReferral: CampaignReferral,
    val notice: Notice?,
) : CampaignComponent

data class CampaignReferral(
    val code: String,
    val shareMessage: String?,
    val referral: Referral,
)

/**
 * Where a referral code is checked and where it is redeemed.
 */
data class Referral(
    val verificationUrl: String,
    val authorizationUrl: String,
)

data class ReferralVerificationResult(
    val verified: Boolean,
    val message: String?,
)

data class ReferralAuthorizationResult(
    val authorized: Boolean,
    val rewardMessage: CampaignRewardMessage?,
    val errorMessage: String?,
)
