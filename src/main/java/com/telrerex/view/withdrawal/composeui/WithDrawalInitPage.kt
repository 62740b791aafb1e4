/*
 * Wraps the withdrawal page in the shared init-page container, which receives the state's status
 * and the retry callback. The content lambda draws the page and then the side-effect layer. The
 * previews show the default state and a failed state.
 */
package com.telrerex.view.withdrawal.composeui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.telrerex.common.composeui.UICommonInitPage
import com.telrerex.common.composeui.UIProgressDialog
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.withdrawal.viewmodel.WithDrawalViewModel
import sideeffect.WithDrawalSideEffect
import app.withdrawal.state.WithDrawalState

@Composable
fun UIWithDrawalInitPage(
    uiState: WithDrawalState,
    sideEffect: WithDrawalSideEffect,
    viewModel: WithDrawalViewModel?,
    onRetry: (Int) -> Unit
) {
    // The page is composed before the side-effect layer, so the loading dialog comes after it. The
    // viewModel is passed through even when it is null, as in the previews.
    UICommonInitPage(
        uiStatus = uiState.status,
        onContent = {
            UIWithDrawalPage(uiState = uiState, model = viewModel)
            UIWithDrawalSideEffect(sideEffect = sideEffect)
        },
        onRetry = onRetry
    )
}

@Preview
@Composable
fun UIWithDrawalInitPagePreview() {
    UIWithDrawalInitPage(
        uiState = WithDrawalState(),
        sideEffect = WithDrawalSideEffect.None,
        viewModel = null,
        onRetry = {}
    )
}

@Preview
@Composable
fun UIWithDrawalInitPageFailPreview() {
    val state = WithDrawalState()
    // Failed is given the TYPE_WITHDRAWAL_INFO retry type as its ordinal Int, the same type that
    // onRetry takes.
    state.status = UiStatus.Failed(null, null, WithDrawalViewModel.RetryType.TYPE_WITHDRAWAL_INFO.ordinal)
    UIWithDrawalInitPage(
        uiState = state,
        sideEffect = WithDrawalSideEffect.None,
        viewModel = null,
        onRetry = {}
    )
}

@Composable
fun UIWithDrawalSideEffect(sideEffect: WithDrawalSideEffect) {
    // Only ShowLoading produces output. Every other side effect, None included, composes nothing
    // here.
    if(sideEffect is WithDrawalSideEffect.ShowLoading) {
        UIProgressDialog()
    }
}
