/*
 * Flow collector that calls onHidden whenever a value arrives while the sheet reads as Hidden.
 */
package com.dramedex.tf1.telrerex.view.join.composeui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.flow.FlowCollector

internal class HiddenSheetCollector(
    private val sheetState: ModalBottomSheetState,
    private val onHidden: () -> Unit
) : FlowCollector<ModalBottomSheetValue> {
    override suspend fun emit(value: ModalBottomSheetValue) {
        // The emitted value is ignored and the live sheetState is checked instead, so each
        // emission that arrives while hidden fires onHidden again.
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            onHidden()
        }
    }
}
