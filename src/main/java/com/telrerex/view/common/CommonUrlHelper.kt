package com.telrerex.view.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import app.util.AppUtils
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.view.custom.base.BaseActivity

/**
 * URL handling shared by the app's web views. Web pages stay in the web view; "intent:" links
 * start the app they name, or open its store page when it is not installed; the app's own links
 * (scheme://?type=...) go to DeepLinkHelper; any other scheme (tel:, mailto:, market:, partner
 * apps) is handed to the system.
 */
object CommonUrlHelper {
    private const val TAG = "CommonUrlHelper"
    private const val APP_SCHEME = "kakaovxgolf"

    /** Returns true when the URL was handled here, false to let the web view load it. */
    @JvmStatic
    fun commonUrlLoading(act: BaseActivity, view: WebView?, url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        AppUtils.logcat_print(TAG, url)
        val scheme = Uri.parse(url).scheme?.lowercase() ?: return false
        return when (scheme) {
            "http", "https", "about", "javascript", "data" -> false
            "intent" -> {
                openIntentUrl(act, view, url)
                true
            }
            APP_SCHEME -> {
                DeepLinkHelper.redirectDeeplink(act, url)
                true
            }
            else -> {
                try {
                    act.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    AppUtils.logcat_print(TAG, "no app for $url")
                }
                true
            }
        }
    }

    private fun openIntentUrl(act: BaseActivity, view: WebView?, url: String) {
        val intent = try {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        } catch (e: Exception) {
            AppUtils.logcat_print(TAG, "bad intent url : ${e.message}")
            return
        }
        try {
            act.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val fallback = intent.getStringExtra("browser_fallback_url")
            when {
                !fallback.isNullOrEmpty() && view != null -> view.loadUrl(fallback)
                intent.`package` != null -> AppUtils.goToMarket(act, intent.`package`!!)
            }
        }
    }
}
