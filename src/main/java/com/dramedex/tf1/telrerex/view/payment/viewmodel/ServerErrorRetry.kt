/*
 * Handles an invite-payment response that carries an error. It passes response.error to
 * ErrorCodes.takeAction with a lambda that sends the same request again only when
 * ErrorCodes.isServerError accepts the error. It then reports "fail" and clears the progress flag.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import kotlinx.coroutines.CoroutineScope
import io.reactivex.functions.Consumer

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.payment.PaymentInvitedActivity

class ServerErrorRetry(var activity: PaymentInvitedActivity, var response:Response, var consumer: Consumer<String>, var model: PaymentViewModel, var request: PaymentRequest?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ErrorCodes.takeAction(activity, response.error){
            // retry only when the failure was a server error
            if(ErrorCodes.isServerError(response.error))
                model.requestSetInvitePayment(activity, request, consumer)
        }

        // Both steps run right after takeAction returns, whether or not the retry lambda sends the
        // request again.
        consumer.accept("fail")
        model.isProgress.value = false
    }
}
