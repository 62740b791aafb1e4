/*
 * On a failed term content request, gives ErrorCodes.takeAction an empty JsonObject, ignoring the
 * throwable. Its callback calls requestTerm1Content again with the same selectedPosition.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity

internal class Term1ContentErrorHandler(
    private val activity: PaymentActivity,
    private val model: PaymentViewModel,
    private val selectedPosition: Int?
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        ErrorCodes.takeAction(activity, JsonObject()) {
            model.requestTerm1Content(activity, selectedPosition)
        }
    }
}
