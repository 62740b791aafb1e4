/*
 * Suspends until the modal bottom sheet finishes hiding and only then sets the view model's
 * isShowMoreBottom flag to true, skipping it when vm is null.
 */
package com.telrerex.view.join.composeui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.joinlist.JoinListState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hideSheetThenShowMoreAction(
    bottomSheetState: ModalBottomSheetState,
    joinListState: JoinListState
) {
    // 시트가 실제로 닫힐 때까지 기다린 후 Flag 변경
    bottomSheetState.hide()
    joinListState.vm?.isShowMoreBottom?.value = true
}
