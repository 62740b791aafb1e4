/*
 * Shows the join list screen through a common init page that picks what to show from
 * uiState.status. When content is shown, it composes the list page and, on top of it, a progress
 * dialog driven by sideEffect.
 */
package com.dramedex.tf1.telrerex.view.join.composeui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.telrerex.common.composeui.UICommonInitPage
import com.telrerex.common.composeui.UIProgressDialog
import com.dramedex.tf1.telrerex.data.model.join.JoinInfo
import com.telrerex.view.join.viewmodel.JoinListViewModel
import app.joinlist.JoinListState
import app.progress.state.ProgressCommand
import com.telrerex.view.join.composeui.UIJoinListPage

@Composable
fun UIJoinListInitPage(
    uiState: JoinListState,
    sideEffect: ProgressCommand,
    model: JoinListViewModel?,
    onRetry: (Int) -> Unit
) {
    // A retry from the list page always calls onRetry with 0, while the init page's own retry gets
    // onRetry unchanged.
    UICommonInitPage(uiStatus = uiState.status, onContent = {
        UIJoinListPage(
            uiState = uiState,
            sideEffect = sideEffect,
            model = model,
            onRetry = { onRetry(0) }
        )
        UIJoinListSideEffect(sideEffect = sideEffect)
    }, onRetry = onRetry)
}

@Preview
@Composable
fun UIJoinListInitPagePreview() {
    val uiState = JoinListState()
    val info = JoinInfo()

    // The same JoinInfo is added twice, so the preview shows two rows.
    uiState.run {
        joinInfo.add(info)
        joinInfo.add(info)
    }

    UIJoinListInitPage(
        uiState = uiState,
        sideEffect = ProgressCommand.HideProgress,
        model = null,
        onRetry = {}
    )
}

@Composable
fun UIJoinListSideEffect(sideEffect: ProgressCommand) {
    // The dialog is composed only while the command is ShowProgress. Any other command drops it on
    // the next recomposition.
    if (sideEffect is ProgressCommand.ShowProgress) {
        UIProgressDialog()
    }
}
