/*
 * Handles a failed invite-payment-info response. The block given to ErrorCodes.takeAction repeats
 * requestInvitePaymentInfo on a server error and otherwise reads resultCode from response.data.
 * Only NOT_EXIST_PAYMENT triggers an action: it refreshes the main screen's data if that instance
 * exists and then closes this activity. The progress flag is cleared after takeAction returns.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import kotlinx.coroutines.CoroutineScope
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.payment.PaymentInvitedActivity
import com.google.gson.JsonObject

internal class InvitePaymentInfoErrorCoroutine (val activity:PaymentInvitedActivity, private val response:Response, private val model:PaymentViewModel, private val request: PaymentRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ErrorCodes.takeAction(activity, response.error) {
            if (ErrorCodes.isServerError(response.error)) {
                model.requestInvitePaymentInfo(activity, request)
            } else {
                // Precondition: response.data must be a JsonObject holding an integer resultCode;
                // otherwise the cast or asInt throws.
                when ((response.data as JsonObject).get("resultCode").asInt) {
                    ErrorCodes.NOT_EXIST_PAYMENT.value -> {
                        MainActivityKt.mainInstance?.onRefreshData()
                        activity.finish()
                    }
                }
            }
        }
        model.isProgress.value = false
    }
}
