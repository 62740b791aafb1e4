/*
 * Applies a successful invite-payment-info result: it stores the info, merges it into the current
 * payment request, clears the progress flag and requests the first terms content for the request's
 * golfInfoSeq. It then logs a paymentdetail_enter event with the course name and reports a view
 * event whose code depends on resType.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import kotlinx.coroutines.CoroutineScope
import co.ab180.airbridge.Airbridge
import com.telrerex.helper.AirBridgeHelper.EventCode
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.view.payment.PaymentInvitedActivity

internal class InvitePaymentInfoSuccessCoroutine (val model:PaymentViewModel, val info:PaymentInfo, val activity:PaymentInvitedActivity, val request:PaymentRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.dataPaymentInfo.value=info
        // Requires dataPaymentRequest to already hold a request, since a null value throws here.
        // The resType check below reads this request after the merge.
        model.dataPaymentRequest.value!!.merge(info)
        model.isProgress.value=false
        // Takes golfInfoSeq from the request passed in, not from the merged request in the view
        // model.
        model.requestTerm1Content(activity, request.golfInfoSeq)

        LogHelper.getInstance()
            .setLog(LogHelper.EventName.paymentdetail_enter.name, "ccName", info.bookInfo.golfInfoName)

        // A resType containing "H" reports the post-payment event, any other the pre-payment one
        if (model.dataPaymentRequest.value!!.resType.contains("H")) {
            Airbridge.trackEvent(EventCode.post_paymentdetail_enter.value, "view")
        } else {
            Airbridge.trackEvent(EventCode.pre_paymentdetail_enter.value, "view")
        }
    }
}
