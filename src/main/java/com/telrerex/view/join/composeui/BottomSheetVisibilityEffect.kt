package com.telrerex.view.join.composeui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

// Calls onHidden each time the observed sheet value settles on Hidden.
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun CoroutineScope.bottomSheetVisibilityEffect(
    sheetState: ModalBottomSheetState,
    onHidden: () -> Unit,
) {
    // snapshotFlow emits the current value on first collection and then only changes, so an
    // already Hidden sheet calls onHidden right away.
    snapshotFlow({ sheetState.currentValue })
        .collect(HiddenStateCollector(sheetState, onHidden))
}
