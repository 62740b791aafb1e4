/*
 * Suspends until the modal sheet's hide animation finishes or is cancelled.
 */
package com.telrerex.view.join.composeui

import androidx.compose.material.ModalBottomSheetState

class HideSheetCoroutine(private val sheetState: ModalBottomSheetState) {
    suspend operator fun invoke() = sheetState.hide()
}
