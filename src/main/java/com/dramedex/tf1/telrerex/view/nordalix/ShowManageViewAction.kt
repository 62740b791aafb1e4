/*
 * Callback that only sets the given flag to true when invoked.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.runtime.MutableState

private class ShowManageViewAction(private val state: MutableState<Boolean>) : () -> Unit {
	override fun invoke() {
		state.value = true
	}
}
