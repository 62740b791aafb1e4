/*
 * Handles a failed payment-info request in two forms with one rule: ErrorCodes.takeAction deals
 * with the error, and its callback retries only on server errors. The function clears the progress
 * flag first and retries through requestKgpaymentInfo. The class is a suspend lambda for coroutine
 * builders and retries by launching KgpaymentRequestCoroutine.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun KgpaymentErrorHandler(
    model: MainResPlusViewModel,
    response: Response,
    gid: String
) {
    model.isProgress.value = false
    ErrorCodes.takeAction(
        model.act,
        response.error
    ) {
        // retry only when the server itself failed
        if (ErrorCodes.isServerError(response.error)) {
            // The retry runs on Dispatchers.IO in a fresh scope that is not tied to the view
            // model.
            CoroutineScope(Dispatchers.IO).launch {
                model.requestKgpaymentInfo(gid)
            }
        }
    }
}

internal class KgpaymentErrorHandler(
    private val model: MyBookingFgViewModel,
    private val response: Response,
    private val requestValue: String
) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        ErrorCodes.takeAction(model.act, response.error) {
            if (ErrorCodes.isServerError(response.error)) {
                // The class form does not touch the progress flag.
                CoroutineScope(Dispatchers.IO).launch(block = KgpaymentRequestCoroutine(model, requestValue))
            }
        }
    }
}
