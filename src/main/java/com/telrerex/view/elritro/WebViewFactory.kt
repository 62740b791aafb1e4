/*
 * Singleton factory that builds a new WebView on each call, with JavaScript enabled before
 * returning it.
 */
package com.telrerex.view.elritro

import android.content.Context
import android.webkit.WebView

object WebViewFactory : (Context) -> WebView {

    override fun invoke(context: Context): WebView {
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        return webView
    }

}
