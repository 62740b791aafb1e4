/*
 * Handles a cancelled-bookings failure without a response: an empty JsonObject goes to
 * ErrorCodes.takeAction, whose action lambda retries requestMybookCancelList with unchanged
 * arguments.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Variant of [CancelListErrorHandler] that passes an empty JsonObject as the error. */
internal suspend fun MyBookingFgViewModel.CancelListEmptyErrorHandler(
    bookingId: Int?, cursor: Int?, limit: Int?
) {
    ErrorCodes.takeAction(
        act,
        JsonObject()
    ) {
        // The new scope has its own Job, so this retry is not cancelled along with the view model.
        CoroutineScope(Dispatchers.IO).launch {
            CancelListEmptyRetryCoroutine(
                bookingId,
                cursor,
                limit
            )
        }
    }
    showProgressBar(false)
}
