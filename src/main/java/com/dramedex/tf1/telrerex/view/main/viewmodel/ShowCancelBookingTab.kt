/*
 * After a 500 ms wait, selects the cancelled-bookings tab and sets the main activity's cancel flag
 * when an instance exists. It then reloads the cancelled list.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.telrerex.view.main.composeui.mybook.BookingTab
import kotlinx.coroutines.delay

internal class ShowCancelBookingTab(private val model: MyBookingFgViewModel) {
  suspend fun invoke() {
    delay(500)
    model.selectedBookingTab(BookingTab.BOOKING_CANCEL)
    MainActivityKt.mainInstance?.isBookCancel = true
    model.refreshMyBookCancelList()
  }
}
