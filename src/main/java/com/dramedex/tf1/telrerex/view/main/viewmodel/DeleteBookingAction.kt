/*
 * Runs the shared error action for a failed booking deletion, retrying with the same booking id
 * and callback, then hides the progress bar.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal class DeleteBookingAction(
    private val model: MyBookingFgViewModel,
    private val bookingId: Long,
    private val callback: Consumer<Any?>?
) {
    fun execute() {
        // An empty JsonObject stands in for the error, and the error action uses the model's
        // activity.
        ErrorCodes.takeAction(model.act, JsonObject()) { _ ->
            model.requestDeleteBookingHistory(bookingId, callback)
        }
        model.showProgressBar(false)
    }
}
