/*
 * Shows an HTML string inside a white rounded card centred on the screen, with a full-width
 * confirm button under it that closes the given bottom sheet. The WebView is created once by the
 * AndroidView factory with JavaScript on, and the update block loads the markup into it after
 * creation and again on later recompositions. A null html leaves the WebView as it is, and a null
 * bottomSheet makes the button do nothing.
 */
package com.telrerex.common.composeui

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.dialog.sheet.ComposeBottomSheet
import app.resources.R
import app.theme.VXSPOQAFontFamily
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.dpToSp

/**
 * Both arguments may be null: the sheet is only used to dismiss, and the markup is only used to
 * load.
 */
@Composable
fun UIWebViewHtmlPopup(
    bottomSheet: ComposeBottomSheet?,
    html: String?
) {
    // The full-size Box centres the card, so the card sits in the middle of whatever space the
    // sheet gives it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Padding comes before clip and background, so the white rounded area starts 30dp inside
        // each edge; clip comes before background, so the corners really are rounded.
        Column(
            modifier = Modifier
                .padding(start = 30.dp, top = 30.dp, end = 30.dp, bottom = 30.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(6.dp))
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The factory builds the WebView only once per view, while update runs after creation
            // and on recomposition, so a new html value reloads the same WebView.
            AndroidView(
                factory = { context ->
                    // WebView 생성
                    WebView(context).apply {
                        settings.javaScriptEnabled = true // JavaScript 활성화
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(420.dp)
                    .padding(top = 20.dp, start = 20.dp, end = 20.dp)
                    .verticalScroll(rememberScrollState()),
                update = { webView ->
                    // WebView에 HTML 콘텐츠 로드
                    html?.let{
                        // With a null base URL the page has no origin to resolve relative links or
                        // resources against; the MIME string and the encoding argument both name
                        // UTF-8.
                        webView.loadDataWithBaseURL(null, it, "text/html; charset=utf-8", "UTF-8", null)
                    }
                }
            )
            // The 60dp row sits 31dp below the WebView. Its Text fills the row's full height for
            // the coloured background, and wrapContentHeight then centres the label vertically.
            Row(
                modifier = Modifier
                    .padding(top = 31.dp)
                    .fillMaxWidth()
                    .height(60.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                //버튼
                Text(
                    stringResource(R.string.popup_confirm),
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(COLOR_KAKAOVX_PRIMARY)
                        .wrapContentHeight()
                        .clickable {
                            // With no sheet passed, the tap has no effect.
                            bottomSheet?.dismiss()
                        },
                    color = Color.White,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Preview-only: it passes a sheet built around a ComposeView from the preview context, so the
 * button has something to dismiss.
 */
@Preview
@Composable
fun UIWebViewHtmlPopupPreview() {
    UIWebViewHtmlPopup(
        bottomSheet = ComposeBottomSheet.Builder()
            .setComposeView(ComposeView(LocalContext.current))
            .build(),
        html = ""
    )
}
