/*
 * WebView client that declines every page with an SSL error, telling the user first when it can.
 * Legacy string-URL navigation goes through CommonUrlHelper, while load errors and request-based
 * navigation go to BaseWebViewClient.
 */
package com.telrerex.view.common

import android.app.AlertDialog
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.telrerex.view.custom.base.BaseActivity
import app.resources.R
import com.telrerex.view.common.BaseWebViewClient

open class SslWebViewClient(act: BaseActivity) : BaseWebViewClient(act) {
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        e: WebResourceError
    ) {
        super.onReceivedError(view, request, e)
    }

    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {
        try {
            // The dialog is shown only while the activity is still alive; if the activity is
            // finishing, the load is cancelled directly.
            if (!act.isFinishing) {
                val builder = AlertDialog.Builder(act)
                builder.setMessage(R.string.error_message_ssl)
                // Both buttons and the cancel listener call cancel, so the user's choice only
                // dismisses the message and the load never continues past the SSL error.
                builder.setPositiveButton("확인") { dialog, which ->
                    handler.cancel()
                }
                builder.setNegativeButton("취소") { dialog, which ->
                    handler.cancel()
                }
                builder.setOnCancelListener {
                    handler.cancel()
                }
                builder.create().show()
            } else {
                handler.cancel()
            }
        } catch (_: Exception) {
            // If building or showing the dialog throws, the load is still cancelled, so the
            // handler is not left waiting.
            handler.cancel()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Returning true tells the WebView that the helper handled the URL and it should not load
        // the URL itself.
        return CommonUrlHelper.commonUrlLoading(act, view, url)
    }
}
