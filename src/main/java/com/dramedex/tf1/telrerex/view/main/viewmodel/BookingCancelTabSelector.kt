/*
 * Switches the booking screen to the cancelled tab: after a short pause it selects the tab, flags
 * the main activity, then reloads the cancelled list.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.telrerex.view.main.composeui.mybook.BookingTab
import kotlinx.coroutines.delay

/**
 * File    : BookingCancelTabSelector
 * Path    : com.dramedex.tf1.telrerex.view.main.viewmodel
 * Description:订单取消选中类
 */
internal class BookingCancelTabSelector(
    private val model: MyBookingFgViewModel,
) {
    suspend operator fun invoke() {
        delay(500)
        model.selectedBookingTab(BookingTab.BOOKING_CANCEL)
        // The safe call skips the flag when there is no main instance.
        MainActivityKt.mainInstance?.bookCancel = true
        model.refreshMyBookCancelList()
    }
}
