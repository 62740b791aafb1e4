/*
 * Suspends while collecting the sheet's currentValue as a snapshot flow and passes each changed
 * value to HiddenStateCollector with onHidden.
 */
package com.telrerex.view.join.composeui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshotFlow

suspend fun ObserveSheetStateEffect(
    sheetState: ModalBottomSheetState,
    onHidden: () -> Unit
) {
    snapshotFlow(CurrentValueGetter(sheetState)).collect(HiddenStateCollector(sheetState, onHidden))
}
