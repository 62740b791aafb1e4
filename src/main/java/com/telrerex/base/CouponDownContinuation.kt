/*
 * Suspending wrapper that forwards the coupon sequence and type to the view model's coupon
 * download request.
 */
package com.telrerex.base

import com.telrerex.view.payment.composeui.CouponType
import com.dramedex.tf1.telrerex.base.CommonViewModel

suspend fun CouponDownContinuation(
    model: CommonViewModel,
    seq: Long, couponType: CouponType
) {
    model.requestCoupondown(seq, couponType)
}
