/*
 * Passes a failed response's error and the view model's activity to the shared error-code handler,
 * along with a callback that can retry this booking's reservation.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class HandleServerErrorResponse(
  private val model: MyBookingFgViewModel,
  private val response: Response,
  private val bookingId: Long
) {
  operator fun invoke() {
    ErrorCodes.takeAction(
      model.act,
      response.error
    ) {
      // On a server error the reservation request is sent again
      if (ErrorCodes.isServerError(response.error)) {
        // The retry is a suspend call but invoke is not, so a new scope on the IO dispatcher runs
        // it.
        CoroutineScope(Dispatchers.IO).launch {
          ReservationRequestCoroutine(model, bookingId).invoke()
        }
      }
    }
  }
}
