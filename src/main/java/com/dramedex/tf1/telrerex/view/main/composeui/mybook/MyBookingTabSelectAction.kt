/*
 * Binds a view model and a tab into a callable that takes no arguments; invoking it selects that
 * tab.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.mybook

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import com.telrerex.view.main.composeui.mybook.MyBookingTab

class MyBookingTabSelectAction(
    private val model: MyBookingFgViewModel,
    private val tab: MyBookingTab
) : () -> Unit {
    override fun invoke() {
        model.selectedMyBookingTab(tab)
    }
}
