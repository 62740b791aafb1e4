/*
 * Hides the sheet in the given scope, then runs onHidden after the hide coroutine finishes.
 */
package com.dramedex.tf1.telrerex.view.join.composeui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch

internal class HideSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onHidden: () -> Unit
) : () -> DisposableHandle {
    override operator fun invoke(): DisposableHandle {
        return scope.launch { sheetState.hide() }
            .invokeOnCompletion {
                onHidden()
            }
    }
}
