/*
 * A singleton WebView creation callback that sets the default font size to 18.
 */
package com.telrerex.view.payment.composeui

import android.webkit.WebView

internal object WebViewFontSizeSetter : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        webView.settings.setDefaultFontSize(18)
    }
}
