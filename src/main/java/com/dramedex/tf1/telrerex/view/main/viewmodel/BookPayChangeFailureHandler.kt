/*
 * Builds the payment-change failure callback: null goes to the optional consumer, an empty
 * JsonObject goes to ErrorCodes.takeAction, and the progress bar is hidden.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer

/** Failure callback for the payment-change request. Retries the same operation. */
inline fun requestOpResBookPayChangeFailure(
    viewModel: MyBookingFgViewModel, callback: Consumer<Any?>?,
    invoiceId: Long?, cursor: Long?, bookingId: Long?
): (Throwable) -> Unit = {
    callback?.accept(null)
    ErrorCodes.takeAction(viewModel.act, JsonObject()) {
        // The retry passes the original ids and callback unchanged.
        viewModel.requestOpResBookPayChange(invoiceId, cursor, bookingId, callback)
    }
    viewModel.showProgressBar(false)
}
