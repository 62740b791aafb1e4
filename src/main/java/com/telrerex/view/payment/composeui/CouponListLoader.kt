/*
 * Replaces the contents of the observable coupon list with the coupons from payinfo.
 */
package com.telrerex.view.payment.composeui

import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import androidx.compose.runtime.snapshots.SnapshotStateList

suspend fun CouponListLoader(
    couponList: SnapshotStateList<com.dramedex.tf1.telrerex.data.model.payment.Coupon>,
    payinfo: ApplyteeGolfRequestPayinfo,
) {
    // Clearing first stops repeated calls from duplicating entries.
    couponList.clear()
    couponList.addAll(payinfo.couponList)
}
