/*
 * A suspend lambda object that, when launched in a coroutine, hands ErrorCodes.takeAction an empty
 * JsonObject and a block that asks the view model for the delegator payment info of the stored
 * request.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import kotlinx.coroutines.CoroutineScope
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.payment.PaymentInvitedActivity

internal class DelegatorPaymentInfoCoroutine (private val activity:PaymentInvitedActivity, private val model:PaymentViewModel, private val request:PaymentRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ErrorCodes.takeAction(activity, JsonObject()) {
            model.requestDelegatorPaymentInfo(activity, request)
        }
    }
}
