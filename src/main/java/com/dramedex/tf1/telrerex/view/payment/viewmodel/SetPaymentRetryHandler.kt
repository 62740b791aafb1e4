/*
 * Handles a set-payment retry as a suspend function over a CoroutineScope. It stops the progress
 * indicator and passes an empty error to ErrorCodes.takeAction, whose lambda resends the same
 * request. It then reports "fail" to the callback.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import kotlinx.coroutines.CoroutineScope
import com.telrerex.view.custom.base.BaseActivity
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer

class SetPaymentRetryHandler(
    private val model: PaymentViewModel,
    private val activity: BaseActivity,
    private val callback: Consumer<String>,
    private val request: PaymentRequest?,
    private val flag: Boolean,
    private val number: Long?,
    private val text: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cleared before takeAction runs.
        model.isProgress.value = false

        // With an empty JsonObject, takeAction gets no error fields. Its lambda, when called,
        // resends the request with the original arguments.
        ErrorCodes.takeAction(activity, JsonObject()) { index ->
            model.requestSetPayment(activity, request, flag, number, text, callback)
        }

        callback.accept("fail")
    }
}
