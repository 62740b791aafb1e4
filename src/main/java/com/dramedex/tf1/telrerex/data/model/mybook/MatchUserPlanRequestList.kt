/*
 * Bundles membership info, a tooltip banner and plan entries.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.membership.MemberShipInfo

/**
 * All defaults permit construction with no arguments.
 */
data class MatchUserPlanRequestList(
    val memberShipInfo: MemberShipInfo = MemberShipInfo(),
    val tooltipBanner: Banner = Banner(),
    val list: List<MatchUserPlanList> = listOf()
)
