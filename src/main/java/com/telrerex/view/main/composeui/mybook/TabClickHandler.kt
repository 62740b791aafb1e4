/*
 * Click callback that selects its booking tab in the view model and drops taps that come too soon
 * after the last accepted one.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

private class TabClickHandler(
    private val model: MyBookingFgViewModel,
    private val tab: BookingTab,
    private val lastInvokeTime: MutableState<Long>
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        // Ignore taps that follow the previous one within 100 ms
        if (now - lastInvokeTime.value >= 100) {
            lastInvokeTime.value = now
            model.selectedBookingTab(tab)
        }
    }
}
