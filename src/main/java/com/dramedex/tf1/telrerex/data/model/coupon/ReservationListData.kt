package com.dramedex.tf1.telrerex.data.model.coupon

/**
 * A reservation that a coupon can be used on; resSeq and resTimeSeq go into /myinfo/couponUse.
 */
data class ReservationListData(
    var resSeq: Long = 0L,
    var resTimeSeq: Long = 0L,
    var golfInfoName: String = ""
)
