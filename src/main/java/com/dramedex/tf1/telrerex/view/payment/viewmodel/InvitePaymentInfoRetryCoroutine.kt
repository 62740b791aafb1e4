/*
 * Passes ErrorCodes.takeAction an empty JsonObject together with a stored job that reissues
 * requestInvitePaymentInfo for the same activity and request. Unlike the grade-check retry, it
 * leaves the progress flag untouched.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import kotlinx.coroutines.CoroutineScope
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.payment.PaymentInvitedActivity

internal class InvitePaymentInfoRetryCoroutine (val activity:PaymentInvitedActivity, val model:PaymentViewModel, private val request: PaymentRequest) : suspend (CoroutineScope) -> Unit {
    private val job:(Any?)->Unit={
        model.requestInvitePaymentInfo(activity, request)
    }
    override suspend fun invoke(scope: CoroutineScope) {
        ErrorCodes.takeAction(activity, JsonObject(), job)
    }
}
