/*
 * Picks what the search result screen shows. UICommonInitPage receives the state's status, the
 * content lambda and the retry callback. The content draws the result page and shows a progress
 * dialog when the side effect asks for one. The previews render the default state and a failed
 * state.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.search.state.SearchResultState
import app.uistate.ProgressCommand
import com.telrerex.common.composeui.UICommonInitPage
import com.telrerex.common.composeui.UIProgressDialog
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel

/**
 * onRetry goes both to the init page and into the result page itself.
 */
@Composable
fun UISearchResultInitPage(uiState: SearchResultState, sideEffect: ProgressCommand, model: VXSearchResultViewModel?, onRetry: (retryType: Int) -> Unit) {
    UICommonInitPage(uiState.status, {
        UISearchResultPage(uiState, sideEffect, model, onRetry)
        UISearchResultSideEffect(sideEffect)
    }, onRetry)
}

@Preview(widthDp = 480, heightDp = 800)
@Composable
fun UISearchResultInitPagePreview() {
    UISearchResultInitPage(
        SearchResultState(),
        ProgressCommand.HideProgress,
        null,
        {}
    )
}

@Preview(widthDp = 480, heightDp = 800)
@Composable
fun UISearchMainInitPageFailPreview() {
    val uiState = SearchResultState()
    // The failed status carries the ordinal of TYPE_SEARCH_RESULT_INFO as its retry type.
    uiState.status =
        UiStatus.Failed(null, null, VXSearchResultViewModel.RetryType.TYPE_SEARCH_RESULT_INFO.ordinal)
    UISearchResultInitPage(
        uiState,
        ProgressCommand.HideProgress,
        null,
        {}
    )
}

@Composable
fun UISearchResultSideEffect(sideEffect: ProgressCommand) {
    // Only ShowProgress draws the dialog; any other command draws nothing.
    if (sideEffect is ProgressCommand.ShowProgress) {
        UIProgressDialog()
    }
}
