/*
 * Starts hiding the sheet in the given scope and registers OnHideCompleted to call onHidden and
 * record a timestamp once that job ends.
 */
package com.telrerex.view.join.composeui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch

class HideSheetAction2(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onHidden: () -> Unit
) : () -> DisposableHandle {
    override fun invoke(): DisposableHandle {
        // The completion handler ignores its cause, so onHidden also runs if the hide job is
        // cancelled.
        return scope.launch { HideSheetCoroutine(sheetState).invoke() }
            .invokeOnCompletion(OnHideCompleted(onHidden))
    }
}
