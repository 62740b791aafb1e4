/*
 * Exposes the bottom sheet's current value as a function, reading sheetState afresh on every call
 * rather than caching it.
 */
package com.dramedex.tf1.telrerex.view.join.composeui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

internal class CurrentSheetValue(private val sheetState: ModalBottomSheetState) : () -> ModalBottomSheetValue {
    override operator fun invoke(): ModalBottomSheetValue = sheetState.currentValue
}
