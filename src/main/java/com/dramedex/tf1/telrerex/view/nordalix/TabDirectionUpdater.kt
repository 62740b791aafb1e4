/*
 * Finds which way a float value moved since the last call. It compares listState with the stored
 * offset, records the direction, and then saves the current value as the offset for the next
 * comparison.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class TabDirectionUpdater(
    private val listState: State<Float>,
    private val offsetState: MutableState<Float>,
    private val directionState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val diff = NordaLixDetailActivity.readFloatState(listState) - NordaLixDetailActivity.readFloatValue(offsetState)
        // Stores true when the value rose or stayed the same. For example, 120 after 100 gives a
        // diff of 20 and true, while 80 after 100 gives false.
        NordaLixDetailActivity.setBooleanState(directionState, !(diff < 0.0f))
        NordaLixDetailActivity.setFloatState(offsetState, NordaLixDetailActivity.readFloatState(listState))
    }
}
