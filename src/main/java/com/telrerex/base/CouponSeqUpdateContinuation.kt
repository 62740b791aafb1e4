/*
 * Applies a coupon response to the cached payment info: it finds the coupon whose couponSeq
 * matches seq, sets its status code to 0 and replaces its couponSeq with the returned one.
 */
package com.telrerex.base

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.base.CommonViewModel

suspend fun CouponSeqUpdateContinuation(model: CommonViewModel, resp: Response, seq: Long) {
    // Stays false unless the payment info is republished below.
    model.forceRefresh.value = false
    val data = resp.data as JsonObject?
    if (data != null) {
        if (data.has("couponSeq")) {
            val dataPaymentInfo = model.dataPaymentInfo.value
            if (dataPaymentInfo != null) {
                // Matches by string, so seq 42 matches couponSeq "42"; the status is set first
                // because the second lookup still needs the old sequence.
                dataPaymentInfo.couponList.firstOrNull{it.couponSeq.equals(seq.toString())}?.couponStatusCode = 0
                dataPaymentInfo.couponList.firstOrNull{it.couponSeq.equals(seq.toString())}?.couponSeq = data["couponSeq"].asString
                model.dataPaymentInfo.value = dataPaymentInfo
                model.forceRefresh.value = true
            }
        }
    }
}
