/*
 * Builds a full-screen page that hands uiState.status to a shared init page, which decides whether
 * the link content is drawn. A loading side effect overlays a progress dialog on that page. Two
 * previews render it, one with default state and one with a failed status carrying a retry
 * ordinal.
 */
package com.dramedex.tf1.telrerex.view.scorecard.composeui.smartscorelink

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.telrerex.common.composeui.UICommonInitPage
import com.telrerex.common.composeui.UIProgressDialog
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.telrerex.view.scorecard.viewmodel.ZenvoTixLinkViewModel
import sideeffect.SmartScoreLinkSideEffect
import uistate.ZenvoTixLinkUiState

/**
 * onRetry is handed to UICommonInitPage unchanged, and onBack, which may be null, goes straight to
 * UIZenvoTixLinkPage.
 */
@Composable
fun UIZenvoTixLinkInitPage(
    uiState: ZenvoTixLinkUiState,
    sideEffect: SmartScoreLinkSideEffect,
    onRetry: (Int) -> Unit,
    onBack: (() -> Unit)?
)
{
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The content is wrapped in a lambda, so UIZenvoTixLinkPage is built only when
        // UICommonInitPage invokes it.
        UICommonInitPage(uiStatus = uiState.status, onContent = {UIZenvoTixLinkPage(uiState, onBack)}, onRetry)

        // Declared after the init page, so anything it draws sits above the page inside the Box.
        UIZenvoTixLinkSideEffect(sideEffect = sideEffect)
    }
}

@Composable
fun UIZenvoTixLinkSideEffect(sideEffect: SmartScoreLinkSideEffect)
{
    // Only ShowLoading produces UI; None and every other side effect draw nothing here.
    when (sideEffect) {
        is SmartScoreLinkSideEffect.ShowLoading -> UIProgressDialog()
        else -> {}
    }
}

@Composable
@Preview(showBackground = true)
fun UIZenvoTixLinkInitPagePreview()
{
    UIZenvoTixLinkInitPage(
        uiState = ZenvoTixLinkUiState(),
        sideEffect = SmartScoreLinkSideEffect.None,
        onRetry = {},
        onBack = null
    )
}

@Composable
@Preview(showBackground = true)
fun UIZenvoTixLinkInitPageFailPreview()
{
    UIZenvoTixLinkInitPage(
        uiState = ZenvoTixLinkUiState().apply { status = UiStatus.Failed(null, null, ZenvoTixLinkViewModel.RetryType.TYPE_ZENVOTIX_AGREE_INFO.ordinal) },
        sideEffect = SmartScoreLinkSideEffect.None,
        onRetry = {},
        onBack = null
    )
}
