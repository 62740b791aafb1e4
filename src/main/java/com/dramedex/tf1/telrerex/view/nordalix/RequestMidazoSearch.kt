/*
 * Sets the flag to true first, then calls requestUserPlanMatchtimeSearch with
 * activity.vm.nordaLixInfo.seq.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.runtime.MutableState

private class RequestMidazoSearch(
	private val activity: NordaLixDetailActivity,
	private val state: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke() {
		state.value = true
		activity.vm.requestUserPlanMatchtimeSearch(activity.vm.nordaLixInfo.seq)
	}
}
