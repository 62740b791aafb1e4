package com.dramedex.tf1.telrerex.data.model.coupon

/**
 * One coupon of the coupon list. Codes stay text as the server sends them: couponStatusCode,
 * couponType ("1", "2"), couponUse ("Y"), isPaymentMethod ("PP", "JG") and serviceCode. dailyDay
 * is the day count to expiry; couponDate is "yyyyMMdd~yyyyMMdd" or free text.
 */
data class CouponListData(
    var couponSeq: Long = 0L,
    var couponName: String = "",
    var couponStatus: String = "",
    var couponStatusCode: String? = null,
    var couponType: String? = null,
    var couponUse: String? = null,
    var isPaymentMethod: String? = null,
    var serviceCode: String? = null,
    var discountPay: Long = 0L,
    var labelName: List<String> = emptyList(),
    var couponDays: String = "",
    var couponTime: String = "",
    var couponDate: String = "",
    var dailyDay: Int = 0,
    var golfInfoSeq: Long = 0L,
    var golfInfoName: String? = null
)
