/*
 * Handles a failed invite-payment call, run as a suspend block with a CoroutineScope: it clears
 * the progress flag, gives the activity to ErrorCodes.takeAction with a retry lambda, then reports
 * "fail" to the consumer.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import kotlinx.coroutines.CoroutineScope
import io.reactivex.functions.Consumer

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.payment.PaymentInvitedActivity

class ErrorRetry(var model:PaymentViewModel, var activity: PaymentInvitedActivity, var consumer: Consumer<String>, var request: PaymentRequest?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.isProgress.value = false
        ErrorCodes.takeAction(activity, JsonObject()){
            // The retry sends the same request and consumer again, so a later attempt reports
            // through the same callback.
            model.requestSetInvitePayment(activity, request, consumer)
        }
        consumer.accept("fail")
    }

}
