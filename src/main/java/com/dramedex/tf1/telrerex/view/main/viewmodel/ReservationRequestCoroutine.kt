/*
 * Turns off the progress bar and refreshing state, then requests a reservation for the booking.
 * The server-error handler uses this as its retry.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

internal class ReservationRequestCoroutine(
  private val model: MyBookingFgViewModel,
  private val bookingId: Long
) {
  suspend fun invoke() {
    model.showProgressBar(false)
    model.setRefreshing(false)
    model.requestUserPlanRequestReservationCall(bookingId)
  }
}
