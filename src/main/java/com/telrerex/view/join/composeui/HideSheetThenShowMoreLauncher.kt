/*
 * Launches a coroutine on the given scope that hides the sheet and then sets isShowMoreBottom to
 * true. extraAction runs once that job completes for any reason, including failure or
 * cancellation.
 */
package com.telrerex.view.join.composeui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.joinlist.JoinListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal fun hideSheetThenShowMore(
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    joinListState: JoinListState,
    extraAction: () -> Unit
) {
    // 시트가 실제로 닫힐 때까지 기다린 후 Flag 변경
    scope.launch {
        bottomSheetState.hide()
        joinListState.vm?.isShowMoreBottom?.value = true
    }.invokeOnCompletion { extraAction() }
}
