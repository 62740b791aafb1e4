/*
 * Hides a modal bottom sheet and then runs a callback. Invoking it launches a coroutine that
 * suspends on the sheet's hide and registers a completion handler that calls onHidden; the
 * returned handle unregisters that handler when disposed.
 */
package com.telrerex.view.join.composeui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch

class LaunchHideActionAlt(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onHidden: () -> Unit
) : () -> DisposableHandle {
    
    override fun invoke(): DisposableHandle {
        return scope.launch { HideSheetCoroutineAlt(sheetState).invoke() }
            .invokeOnCompletion(HideCompletionCallbackAlt(onHidden))
    }
    
    class HideSheetCoroutineAlt(
        private val sheetState: ModalBottomSheetState
    ) {
        suspend operator fun invoke() {
            sheetState.hide()
        }
    }
    
    class HideCompletionCallbackAlt(
        private val onHidden: () -> Unit
    ) : (Throwable?) -> Unit {
        /**
         * The cause is ignored, so onHidden also runs when hiding was cancelled or threw.
         */
        override fun invoke(cause: Throwable?) {
            onHidden()
        }
    }
}
