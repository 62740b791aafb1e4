package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Error callback for a cancelled-bookings response: shows the response's error and retries on its action. */
internal suspend fun MyBookingFgViewModel.CancelListErrorHandler(
    onResponseAvailable: Response, bookingId: Int?, cursor: Int?, limit: Int?
) {
    ErrorCodes.takeAction(
        act, onResponseAvailable.error
    ) {
        // Runs in a fresh IO-dispatcher scope, so the retry outlives the calling coroutine; it
        // repeats the request with the same bookingId, cursor and limit.
        CoroutineScope(Dispatchers.IO).launch {
            CancelListRetryCoroutine(
                bookingId,
                cursor,
                limit
            )
        }
    }
    showProgressBar(false)
}
