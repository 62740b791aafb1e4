/*
 * Embeds an Android WebView in Compose to render a supplied HTML string over a given background
 * color. The factory builds the view once and enables JavaScript. The update block runs after
 * creation and again on recomposition, so each run reapplies the color and reloads the HTML from
 * the latest arguments.
 */
package com.telrerex.common.composeui

import android.graphics.Color
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun UIWebViewHtml(
    modifier: Modifier,
    html: String,
    backgroundColor: Int
) {
    AndroidView(factory = { context ->
        WebView(context).apply {
            // Failures while configuring the view are ignored
            try {
                settings.javaScriptEnabled = true
                setBackgroundColor(backgroundColor)
            } catch (_: Throwable) {
            }
        }
    }, modifier = modifier, update = { webView ->
        webView.setBackgroundColor(backgroundColor)
        webView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null)
    })
}

/**
 * Preview renders a minimal page on an opaque white background.
 */
@Preview
@Composable
fun UIWebViewHtmlPreview() {
    UIWebViewHtml(
        modifier = Modifier,
        html = "\"<html><body>test</body></html>\"",
        backgroundColor = Color.parseColor("#ffffffff")
    )
}
