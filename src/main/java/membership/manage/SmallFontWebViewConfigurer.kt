/*
 * Small-text WebView setup that sets the default font size to 12 and fixes text zoom at 100
 * percent. Errors from the settings are swallowed.
 */
package membership.manage

import android.webkit.WebView

/** WebView 작은 글씨 설정 */
internal object SmallFontWebViewConfigurer : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        try {
            webView.settings.defaultFontSize = 12
            webView.settings.textZoom = 100
        } catch (_: Throwable) { }
    }
}
