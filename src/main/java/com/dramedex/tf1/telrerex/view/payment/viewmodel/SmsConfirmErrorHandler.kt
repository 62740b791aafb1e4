/*
 * On an SMS confirmation failure, hides the progress bar and gives ErrorCodes.takeAction an empty
 * JsonObject. The callback it passes repeats requestSMSConfirm with the same digit and consumer.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal class SmsConfirmErrorHandler(
    private val activity: BaseActivity,
    private val model: PaymentViewModel,
    private val digit: String,
    private val consumer: Consumer<in Response>
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        activity.hideProgressBar()
        // The Throwable itself is never passed on; takeAction sees only an empty object.
        ErrorCodes.takeAction(activity, JsonObject()) { _ ->
            model.requestSMSConfirm(activity, digit, consumer)
        }
    }
}
