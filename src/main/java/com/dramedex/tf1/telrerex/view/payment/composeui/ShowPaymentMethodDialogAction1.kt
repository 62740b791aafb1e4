/*
 * Wraps a showPaymentMethodDialog call as a no-argument function. Each invocation forwards the
 * view model, the Boolean state and the activity that were captured at construction.
 */
package com.dramedex.tf1.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import com.telrerex.view.payment.composeui.showPaymentMethodDialog

internal class ShowPaymentMethodDialogAction1(
	private val model: AutoPayViewModel,
	private val state: MutableState<Boolean>,
	private val activity: AutoPayActivity
) : () -> Unit {
	override fun invoke() {
		showPaymentMethodDialog(model, state, activity)
	}
}
