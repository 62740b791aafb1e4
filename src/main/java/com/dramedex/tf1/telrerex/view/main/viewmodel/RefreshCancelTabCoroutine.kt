/*
 * Switches the screen to the booking-cancel tab after a 500 ms pause. It then sets the cancel flag
 * on the main activity if an instance exists, reloads the model's cancel list and refreshes the
 * paged items.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.telrerex.view.main.composeui.mybook.BookingTab
import kotlinx.coroutines.delay
import androidx.paging.compose.LazyPagingItems
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult

internal suspend fun refreshCancelTabCoroutine(
    model: MyBookingFgViewModel,
    bookPagingItems: LazyPagingItems<MyBookResult>,
) {
    // Because this function suspends, it must be called from a coroutine. The delay suspends the
    // coroutine rather than blocking the thread.
    delay(500L)
    model.selectedBookingTab(BookingTab.BOOKING_CANCEL)
    MainActivityKt.mainInstance?.setBookCancel(true)
    model.refreshMyBookCancelList()
    bookPagingItems.refresh()
}
