package com.telrerex.view.join.composeui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.flow.FlowCollector

class HiddenStateCollector(
    private val sheetState: ModalBottomSheetState,
    private val onHidden: () -> Unit
) : FlowCollector<ModalBottomSheetValue> {
    // Reads the sheet's current state rather than the emitted value
    override suspend fun emit(value: ModalBottomSheetValue) {
        // Checks the sheet itself, not the emitted value; onHidden runs on every emission that
        // finds it Hidden, including the first.
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            onHidden()
        }
    }
}
