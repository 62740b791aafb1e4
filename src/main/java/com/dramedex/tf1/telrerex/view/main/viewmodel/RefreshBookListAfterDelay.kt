/*
 * Waits 500 ms and resets the filter type to "A". It then reloads the booking list with a callback
 * that sets the scroll index to 0.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import kotlinx.coroutines.delay

internal class RefreshBookListAfterDelay(private val model: MyBookingFgViewModel) {
  suspend fun invoke() {
    delay(500)
    model.refreshFilterType("A")
    model.refreshMyBookList { model.scrollBookIndex.value = 0 }
  }
}
