/*
 * Suspend callback that clears the given flag once activity.vm.isProgress holds false; a true or
 * null value leaves the flag set.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class ProgressResetCheck(
	private val activity: NordaLixDetailActivity,
	private val state: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		if (activity.vm.isProgress.value == false) state.value = false
	}
}
