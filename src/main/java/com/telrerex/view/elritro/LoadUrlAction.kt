/*
 * Function object that makes the given WebView load the URL fixed at construction.
 */
package com.telrerex.view.elritro

import android.webkit.WebView

class LoadUrlAction(private val url: String) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        webView.loadUrl(url)
    }

}
