package com.telrerex.base

import com.telrerex.view.payment.composeui.CouponType

suspend fun CouponDownContinuation(
    model: CommonViewModel,
    seq: Long, couponType: CouponType
) {
    // Passes seq and couponType unchanged to the download request.
    model.requestCoupondown(seq, couponType)
}
