/*
 * Shows a short toast with the booking-completed string resource, using the view model's activity
 * as the context.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import android.widget.Toast
import app.resources.R

internal class ShowBookingCompletedToast(private val model: MyBookingFgViewModel) {
  operator fun invoke() {
    Toast.makeText(model.act, model.act.getString(R.string.request_booking_completed_wait_a_minute), Toast.LENGTH_SHORT).show()
  }
}
