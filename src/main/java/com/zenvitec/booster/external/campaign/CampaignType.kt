package com.zenvitec.booster.external.campaign

import java.io.Serializable

/**
 * The campaigns a host app can open by kind rather than by id.
 */
enum class CampaignType(val value: String) : Serializable {
    Attendance("attendance"),
    Referral("referral"),
    Stamp("stamp"),
    OptInMarketing("opt_in_marketing"),
}
