/*
 * Picks a page's body from its UiStatus: a Failed status replaces the content with the common
 * error page, and every other status draws the content. For an Error status it also passes the act
 * and error code to ErrorCodes.takeAction, together with a callback that may trigger a retry.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

@Composable
fun UICommonInitPage(uiStatus: UiStatus, onContent: @Composable () -> Unit, onRetry: (Int) -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        when (uiStatus) {
            is UiStatus.Failed -> {
                UICommonErrorPage(uiStatus.throwable, uiStatus.message, uiStatus.retryType, onRetry)
            }

            else -> {
                onContent()
                if (uiStatus is UiStatus.Error) {
                    val act = uiStatus.act
                    val errorCode = uiStatus.response?.error
                    // Remembered per uiStatus and onRetry, so recompositions reuse the same
                    // callback until either one changes.
                    val onErrorAction = remember(uiStatus, onRetry) {
                        { _: JsonObject ->
                            val status = uiStatus
                            val code = status.response?.error
                            // Only server errors lead to a retry, using the status's retryType;
                            // the JsonObject argument is ignored.
                            if (ErrorCodes.isServerError(code)) {
                                onRetry(status.retryType)
                            }
                        }
                    }
                    // Runs once for each Error status.
                    LaunchedEffect(uiStatus) {
                        ErrorCodes.takeAction(act, errorCode, onErrorAction)
                    }
                }
            }
        }
    }
}

@Composable
fun UICommonInitPageFailPreview() {
    // Failed path: only the error page is drawn, with retry type 0.
    UICommonInitPage(
        uiStatus = UiStatus.Failed("널포인트입니다.", Throwable(NullPointerException()), 0),
        onContent = {},
        onRetry = {}
    )
}

@Composable
fun UICommonInitPageSuccessPreview() {
    // Success path: only the empty content is drawn, with no error handling.
    UICommonInitPage(
        uiStatus = UiStatus.Success,
        onContent = {},
        onRetry = {}
    )
}
