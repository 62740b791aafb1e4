/*
 * Lists the two coupon kinds, each carrying its own name as a string code.
 */
package com.telrerex.view.payment.composeui

//쿠폰 종류
enum class CouponType(val couponType:String) {
    RESERVATION_PAY("RESERVATION_PAY"),
    SUBSCRIPTION_AND_AUTOMATCHING_PAY("SUBSCRIPTION_AND_AUTOMATCHING_PAY")
}
