package com.telrerex.view.join.composeui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalMaterialApi::class)
internal class HiddenStateCollector(
    private val sheetState: ModalBottomSheetState,
    private val onHidden: () -> Unit,
) : FlowCollector<ModalBottomSheetValue> {

    override suspend fun emit(value: ModalBottomSheetValue) {
        // Checks the live currentValue, not the emitted value, so if the sheet has moved since
        // emission the live state decides.
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            onHidden.invoke()
        }
    }
}
