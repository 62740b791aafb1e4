/*
 * Holds use, limit and list counts with a subscription list, membership info and a tooltip banner.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.membership.MemberShipInfo

/**
 * Every field has a non-null default, so no argument is required.
 */
data class TeeSubscription(
    val useCount: Int = 0,
    val limitCount: Int = 0,
    val listCount: Int = 0,
    val list: List<TeeSubscriptionList> = arrayListOf(),
    val memberShipInfo: MemberShipInfo = MemberShipInfo(),
    val tooltipBanner: Banner = Banner()
)
