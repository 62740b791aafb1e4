/*
 * Calls onHidden whenever a modal bottom sheet settles in Hidden. snapshotFlow re-reads
 * currentValue and emits on each change, and the collector fires the callback; run suspends until
 * its coroutine is cancelled.
 */
package com.telrerex.view.join.composeui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector

class ObserveSheetStateCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val onHidden: () -> Unit
) {
    
    suspend fun run() {
        snapshotFlow(CurrentSheetValueProvider(sheetState))
            .collect(HiddenStateCollector(sheetState, onHidden))
    }
    
    class CurrentSheetValueProvider(
        private val sheetState: ModalBottomSheetState
    ) : () -> ModalBottomSheetValue {
        override fun invoke(): ModalBottomSheetValue {
            return sheetState.currentValue
        }
    }
    
    class HiddenStateCollector(
        private val sheetState: ModalBottomSheetState,
        private val onHidden: () -> Unit
    ) : FlowCollector<ModalBottomSheetValue> {
        override suspend fun emit(value: ModalBottomSheetValue) {
            // This reads sheetState.currentValue rather than the emitted value; the initial state
            // is emitted too, so a sheet that starts hidden calls onHidden at once.
            if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                onHidden()
            }
        }
    }
}
