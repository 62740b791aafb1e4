/*
 * Holds one mutable bundle of detail data keyed by golfInfoSeq: three separate Midazo lists (list,
 * filteredTimes, recommendList), plus banners, coupons, booking and reservation-time options, join
 * and membership info, and notice settings.
 */
package com.dramedex.tf1.telrerex.data.model.elritro

import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.BookTimeOption
import com.dramedex.tf1.telrerex.data.model.ServiceApplyInfo
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.coupon.Coupon
import com.dramedex.tf1.telrerex.data.model.join.Join
import com.dramedex.tf1.telrerex.data.model.membership.MemberShipInfo

/**
 * Every property has a default, so an instance can be built with no arguments and filled later.
 * Most properties default to null, golfInfoSeq to 0 and oneTimeShow to false. Because it is a data
 * class with var fields, equals and hashCode change whenever a property or a held list changes.
 */
data class GolfDetailMidaZo(
    var golfInfoSeq: Int = 0,
    var noticePop: String? = null,
    var similarity: Similarity? = null,
    var list: ArrayList<Midazo>? = null,
    var filteredTimes: ArrayList<Midazo>? = null,
    var resTimeInfo: ResTimeInfo? = null,
    var recommendList: ArrayList<Midazo>? = null,
    var banner: ArrayList<Banner>? = null,
    var coupon: ArrayList<Coupon>? = null,
    var bookTimeOption: BookTimeOption? = null,
    var tooltipBanner: Banner? = null,
    var serviceApplyInfo: ServiceApplyInfo? = null,
    var join: Join? = null,
    var firstTabText: String? = null,
    var oneTimeShow: Boolean? = false,
    var noticeSeq: Long? = null,
    var membershipInfo: MemberShipInfo? = null
)
