/*
 * Click handler that makes its tab the view model's selected tab when invoked.
 */
package com.telrerex.view.payment.composeui

import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

internal class AutoPayTabSelector(
    private val model: AutoPayViewModel,
    private val tab: AutoPayListTab
) : () -> Unit {
    override fun invoke() {
        model.selectedAutoPayListTab(tab)
    }
}
