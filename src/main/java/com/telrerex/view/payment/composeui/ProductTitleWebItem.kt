/*
 * Shows the product's top title inside a WebView in a lazy-list item. The title is raw HTML and is
 * wrapped in a small page whose head declares UTF-8 and loads a bold font from the app assets.
 * WebViewFontSizeSetter then sets the default font size once the view is created.
 */
package com.telrerex.view.payment.composeui

import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dramedex.tf1.telrerex.data.model.membership.MembershipReadyInfo

internal class ProductTitleWebItem(private val info: MembershipReadyInfo) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The head is built in a StringBuilder and joined to the body by string concatenation.
        // productTopTitle is inserted unescaped, so any markup in it renders.
        val html = "<html>" + StringBuilder().apply {
            append("<head>")
            append("<meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>")
            // The @font-face rule points at a font file in the app assets and applies it to the
            // whole body.
            append("<style>@font-face {font-family: 'spoqa_bold';src: url('file:///android_asset/font/spoqa_bold.ttf');}body {font-family: 'spoqa_bold';}</style>")
            append("</head>")
        } + "<body>${info.productTopTitle}</body>" + "</html>"
        val webViewState = rememberWebViewStateWithHTMLData(data = html)
        WebView(
            state = webViewState,
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .padding(start = 14.dp, end = 14.dp),
            onCreated = WebViewFontSizeSetter
        )
    }

}
