/*
 * Renders a full-screen error state: a centred icon, a fixed headline and up to two parenthesised
 * detail lines, above a full-width retry bar pinned to the bottom. Tapping the bar calls onRetry
 * with the retryCode the caller passed in. The composable keeps no state of its own. A preview
 * shows the layout with both detail lines filled.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds2
import app.theme.COLOR_GRAY_700
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import androidx.compose.ui.graphics.Color

/**
 * error and errorMessage are checked separately, so the page shows neither, one or both detail
 * lines depending on which are non-empty.
 */
@Composable
fun UICommonErrorPage(
    error: Throwable? = null,
    errorMessage: String? = null,
    retryCode: Int,
    onRetry: (Int) -> Unit
) {
    // The outer box fills the screen so the column can be centred and the retry bar pinned to the
    // bottom independently. The bar is declared after the column, so it is drawn on top if the two
    // overlap.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(DrawableIds2.ic_bm_list_empty),
                contentDescription = null,
                modifier = Modifier.size(54.dp),
                contentScale = ContentScale.Crop
            )

            Text(
                modifier = Modifier.padding(top = 6.dp),
                text = "그린타임에 연결할 수 없습니다.",
                color = COLOR_GRAY_700,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )

            // The safe call makes a null error act like an empty message, so the line is skipped.
            // For example, Throwable() has a null message and adds nothing.
            if (!error?.message.isNullOrEmpty()) {
                Text(
                    modifier = Modifier.padding(top=2.dp),
                    text = "(" + error?.message + ")",
                    color = COLOR_GRAY_700,
                    fontSize = dpToSp(9.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }

            // Unlike the line above, this one has no top padding, so it sits directly under the
            // throwable's message when both are present.
            if (!errorMessage.isNullOrEmpty()) {
                Text(
                    text = "(" + errorMessage + ")",
                    color = COLOR_GRAY_700,
                    fontSize = dpToSp(9.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(COLOR_KAKAOVX_PRIMARY)
                .align(Alignment.BottomCenter)
                .composedClickable {
                    // The same retryCode that was given is handed back, leaving the caller to
                    // decide what to run again.
                    onRetry(retryCode)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "재시도",
                color = Color.White,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )

        }

    }
}

@Preview
@Composable
fun UICommonErrorPagePreview() {
    // Throwable(cause) takes cause.toString() as its message, so the first detail line reads
    // (java.lang.NullPointerException) and the second shows errorMessage.
    UICommonErrorPage(
        error = Throwable(NullPointerException()),
        errorMessage = "에러메세지",
        retryCode = 0,
        onRetry = {}
    )
}
