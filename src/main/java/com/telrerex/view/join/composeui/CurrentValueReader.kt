/*
 * Supplies a function object that reads the sheet's currentValue each time it is invoked, never
 * caching it.
 */
package com.telrerex.view.join.composeui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

class CurrentValueReader(private val sheetState: ModalBottomSheetState) : () -> ModalBottomSheetValue {
    override fun invoke(): ModalBottomSheetValue = sheetState.currentValue
}
