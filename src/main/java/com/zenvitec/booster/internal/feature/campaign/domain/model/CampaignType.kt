package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.external.Page

/**
 * The kind of a campaign page with the content that kind is drawn from.
 */
sealed class CampaignType(val name: String) {
    data class Attendance(val component: AttendanceCampaignComponent) : CampaignType("attendance")
    data class AttendanceV2(val component: ModularPageComponent) : CampaignType("attendance_v2")
    data class Referral(val component: ReferralCampaignComponent) : CampaignType("referral")
    data class Stamp(val component: ModularPageComponent) : CampaignType("stamp")
    data class OptInMarketing(val component: OptInMarketingCampaignComponent) : CampaignType("opt_in_marketing")
    data class Result(val component: CampaignResultComponent) : CampaignType("result")
    data class Modular(val component: ModularPageComponent) : CampaignType("modular")
    object Unknown : CampaignType("unknown")
    object Deprecated : CampaignType("deprecated")

    /**
     * The page whose session listeners hear about this campaign; only the referral page has one.
     */
    fun toPage(): Page = if (this is Referral) Page.ReferralCode else Page.Unknown
}
