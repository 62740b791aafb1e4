package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.runtime.State as l1_2
import androidx.compose.runtime.MutableState as o0_2
import kotlinx.coroutines.CoroutineScope

internal class TabDirectionUpdater(
    private val listState: l1_2<Float>,
    private val offsetState: o0_2<Float>,
    private val directionState: o0_2<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A zero difference counts as forward: direction is false only when the list value dropped
        // below the stored offset.
        val diff = NordaLixDetailActivity.readFloatState(listState) - NordaLixDetailActivity.readFloatValue(offsetState)
        NordaLixDetailActivity.setBooleanState(directionState, !(diff < 0.0f))
        // Saved so the next call compares against this value.
        NordaLixDetailActivity.setFloatState(offsetState, NordaLixDetailActivity.readFloatState(listState))
    }
}
