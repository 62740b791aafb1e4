/*
 * Invoking this action launches a coroutine that hides the bottom sheet, and registers cleanup to
 * run when that job ends.
 */
package com.telrerex.view.join.composeui

import androidx.compose.material.ModalBottomSheetState
import app.joinlist.JoinListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch

class HideSheetAction(
    private val modifier: CoroutineScope,
    private val displayProperty: ModalBottomSheetState,
    private val onHidden: () -> Unit,
    private val hideEvent: JoinListState,
) : () -> DisposableHandle {
    override fun invoke(): DisposableHandle = modifier.launch {
        displayProperty.hide()
    }.invokeOnCompletion {
        // This runs however the job ends, whether the hide finishes, is cancelled or fails, so
        // onHidden and the false post always follow.
        onHidden()
        hideEvent.vm?.isShowSearchBottom?.postValue(false)
    }
}
