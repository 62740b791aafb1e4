/*
 * Click callback that tells the view model to select the cancel tab captured at construction.
 */
package com.telrerex.view.main.composeui.mybook

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

private class CancelTabClickHandler(
    private val model: MyBookingFgViewModel,
    private val tab: MyBookingTab
) : () -> Unit {
    override fun invoke() {
        model.selectedMyBookingCancelTab(tab)
    }
}
