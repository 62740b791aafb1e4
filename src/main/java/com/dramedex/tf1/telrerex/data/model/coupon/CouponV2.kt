package com.dramedex.tf1.telrerex.data.model.coupon

/**
 * Coupon list reply of v2/myinfo/couponlist: the owned coupons, the coupons offered for download
 * and the reservations a coupon can be used on.
 */
data class CouponV2(
    var mylist: List<CouponListData> = emptyList(),
    var recomlist: List<CouponListData> = emptyList(),
    var reservationlist: List<ReservationListData> = emptyList()
)
