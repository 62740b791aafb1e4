/*
 * Handles a booking-list response that carries an error: the error goes to ErrorCodes.takeAction,
 * whose action lambda re-runs requestMybookList through BookingListRetryCoroutine only when
 * ErrorCodes.isServerError accepts that error.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Error callback for a booking-list response that carries an error. */
internal suspend fun MyBookingFgViewModel.BookingListServerErrorHandler(
    response: Response, invoiceId: Int?, cursor: Int?, bookingType: String?
) {
    ErrorCodes.takeAction(
        act, response.error
    ) {
        // Errors that are not server errors get no retry from this lambda.
        if (ErrorCodes.isServerError(response.error)) {
            CoroutineScope(Dispatchers.IO).launch {
                BookingListRetryCoroutine(
                    invoiceId,
                    cursor,
                    bookingType
                )
            }
        }
    }
    showProgressBar(false)
}
