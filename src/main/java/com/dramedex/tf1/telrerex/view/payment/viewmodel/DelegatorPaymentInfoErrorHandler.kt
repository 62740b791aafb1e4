/*
 * Handles a failed delegator payment-info request as a suspending coroutine block. It passes the
 * response error to ErrorCodes.takeAction along with a callback that takeAction may run. On a
 * server error, that callback asks the view model for the payment info again. Otherwise, if
 * resultCode says the payment no longer exists, it refreshes the main screen and closes the
 * activity. The progress flag is cleared after takeAction returns.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import kotlinx.coroutines.CoroutineScope
import com.telrerex.base.Response
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.payment.PaymentInvitedActivity

internal class DelegatorPaymentInfoErrorHandler(
    private val activity: PaymentInvitedActivity,
    private val response: Response,
    private val model: PaymentViewModel,
    private val request: PaymentRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ErrorCodes.takeAction(activity, response.error) {
            if (ErrorCodes.isServerError(response.error)) {
                this.model.requestDelegatorPaymentInfo(activity, request)
            } else {
                // This local response shadows the constructor field; the data must be a JsonObject
                // with an integer resultCode, or the cast or asInt throws.
                val response = response.data as JsonObject
                if (response["resultCode"].asInt == ErrorCodes.NOT_EXIST_PAYMENT.value) {
                    MainActivityKt.mainInstance?.onRefreshData()
                    activity.finish()
                }
            }
        }
        // Runs whichever branch the callback took, so a retry starts with the progress flag
        // already off.
        model.isProgress.value = false
    }
}
