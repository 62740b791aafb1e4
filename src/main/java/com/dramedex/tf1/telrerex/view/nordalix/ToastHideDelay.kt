/*
 * Waits 2500 ms, then clears the message to an empty string; if the coroutine is cancelled during
 * the wait, the message is left unchanged.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class ToastHideDelay(private val state: MutableState<String>) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		delay(2500)
		state.value = ""
	}
}
