package com.dramedex.tf1.telrerex.data.model.payment

import kotlin.collections.emptyList

/**
 * 쿠폰을 확인 할 수 있다.
 */
data class Coupon(
    val discountPay: Int = 0,
    val couponUse: String = "",
    var couponName: String = "",
    val isPayMethod: String = "",
    val isPaymentMethod: String = "",
    val couponNotice: String = "",
    val couponTime: String = "",
    val golfInfoName: String = "",
    val couponDays: String = "",
    val couponStatus: String = "",
    var couponSeq: String = "",
    val couponDate: String = "",
    var couponStatusCode: Int = 0,
    val labelName: List<String> = emptyList(),
    val couponType: String = "",
    val serviceCode: String? = "",
    var isSelected: Boolean = false
)
