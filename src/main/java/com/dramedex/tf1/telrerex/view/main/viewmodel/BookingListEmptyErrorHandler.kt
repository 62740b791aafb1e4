package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Error callback that passes an empty JsonObject as the error and retries on its action. */
internal suspend fun MyBookingFgViewModel.BookingListEmptyErrorHandler(
    invoiceId: Int?, cursor: Int?, bookingType: String?
) {
    ErrorCodes.takeAction(
        act,
        JsonObject()
    ) {
        // Fresh IO scope, so the retry is not tied to the caller's coroutine; invoiceId, cursor
        // and bookingType are reused as given.
        CoroutineScope(Dispatchers.IO).launch {
            BookingListEmptyRetryCoroutine(
                invoiceId,
                cursor,
                bookingType
            )
        }
    }
    showProgressBar(false)
}
