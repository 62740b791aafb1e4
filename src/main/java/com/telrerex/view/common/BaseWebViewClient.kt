/*
 * Serves as the WebViewClient for the app's web screens. When a page finishes, it hides the
 * progress bar and, on request, shows the page title. It refuses every SSL error, and it routes
 * URL loading through CommonUrlHelper.
 */
package com.telrerex.view.common

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import app.resources.StringResources
import com.telrerex.view.custom.base.BaseActivity

open class BaseWebViewClient(
    val act: BaseActivity,
    val titleTextView: TextView? = null,
) : WebViewClient() {

    /**
     * These are dialog identifiers. DIALOG_CARDNM is a mutable companion field, so one value is
     * shared by every instance.
     */
    companion object {
        val DIALOG_PROGRESS_WEBVIEW = 0
        val DIALOG_PROGRESS_MESSAGE = 1 // 매시지 다이얼로그
        val DIALOG_ISP = 2
        val DIALOG_CARDAPP = 3
        var DIALOG_CARDNM: String = "" // 카드사 이름
    }

    override fun onPageFinished(view: WebView, url: String) {
        try {
            // Progress and title handling apply only when the host is a BaseWebActivity.
            if (act is BaseWebActivity) {
                val actw = act
                actw.hideProgressBar()

                // title auto
                if (view.title != null && titleTextView != null) {
                    if (actw.isHtmlTitle) {
                        titleTextView.text = view.title
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        try {
            // Both buttons and dismissal cancel the handler, so a page with an SSL error never
            // continues loading.
            if (!act.isFinishing) {
                val dialog_ssl = AlertDialog.Builder(act).apply {
                    setMessage(StringResources.error_message_ssl)
                    setPositiveButton("확인") { dialog, which -> handler.cancel() }
                    setNegativeButton("취소") { d, which -> handler.cancel() }
                    setOnCancelListener { handler.cancel() }
                }.create()
                dialog_ssl.show()
            } else {
                handler.cancel()
            }
        } catch (e: Exception) {
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // The default implementation forwards to the String overload below, so both paths reach
        // CommonUrlHelper.
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return CommonUrlHelper.commonUrlLoading(act, view, url)
    }
}
