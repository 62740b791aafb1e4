/*
 * Large-text WebView setup that sets the default font size to 18 and fixes text zoom at 100
 * percent. Any error from the settings is ignored.
 */
package membership.manage

import android.webkit.WebView

/** WebView 큰글씨 설정 */
internal object LargeFontWebViewConfigurer : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        try {
            webView.settings.defaultFontSize = 18
            webView.settings.textZoom = 100
        } catch (_: Throwable) { }
    }
}
