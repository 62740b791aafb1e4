/*
 * Shows an external point exchange page in a WebView for the current user. onCreate inflates the
 * layout and injects the user component. If no component exists, it shows a login-needed error and
 * stops. Otherwise it reads the config on the io scheduler, keeps only an enabled external point
 * plugin, and loads its landing URL with the user id added; in every other case it finishes. The
 * shared WebViewClient switches the progress bar and error view, swipe-to-refresh reloads the
 * page, and a JavaScript bridge lets the page close the screen or ask about dark mode.
 */
package com.zenvitec.booster.internal.feature.externalpoint.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import com.zenvitec.booster.databinding.BstActivityExternalPointExchangeBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.lib.BuzzLog
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

@UserScope
internal class ExternalPointExchangeActivity : DestroyableAppCompatActivity() {
    private lateinit var binding: BstActivityExternalPointExchangeBinding
    /**
     * Holds the config subscription so onDestroy can cancel it before the WebView it would load is
     * gone.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    @Inject
    internal lateinit var fetchBuzzBoosterConfig: FetchBuzzBoosterConfig

    /**
     * Set only by injectUserComponent; the subscription reads it, which is why onCreate returns
     * before fetching when injection fails.
     */
    @Inject
    @UserId
    internal lateinit var userId: String

    /**
     * Installed on the WebView only in loadLandingUrl, so none of these callbacks fire before a
     * landing URL is known.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressBar.visibility = View.VISIBLE
        }

        // This override does not check whether the failed request is the main frame, so a single
        // failed subresource also brings up the error view.
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            showError(com.zenvitec.booster.R.string.bst_retry_suggestion_message)
        }

        // Returning true tells the system the crash was handled, so the app process is not killed
        // along with the renderer.
        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            BuzzLog.e(TAG, "WebView render process gone")
            // The WebView's rendering process has crashed; hide the WebView and show an error
            // instead of letting the app crash.
            if (view == binding.webView) {
                binding.webView.visibility = View.GONE
            }
            showError(com.zenvitec.booster.R.string.bst_retry_suggestion_message)
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityExternalPointExchangeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Stopping here keeps the fetch below from reading userId while it is still uninitialized.
        if (!injectUserComponent()) {
            showError(com.zenvitec.booster.R.string.bst_login_needed)
            return
        }

        fetchBuzzBoosterConfig()
            .map { it.plugins.externalPoint }
            .map {
                // Any plugin state other than Enabled ends in finish(), through either the success
                // or the error branch.
                if (it is ExternalPointPlugin.Enabled) {
                    it
                } else {
                    null
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { externalPointPlugin ->
                    if (externalPointPlugin?.landingUrl != null) {
                        // For a landing URL L and user id u1, this loads "L?userID=u1".
                        loadLandingUrl("${externalPointPlugin.landingUrl}?userID=${userId}")
                    } else {
                        BuzzLog.e("ExternalPointExchange", "Cannot find a external point plugin")
                        finish()
                    }
                },
                { throwable ->
                    BuzzLog.e("ExternalPointExchange", "Cannot find a external point plugin $throwable")
                    finish()
                }
            )
            .let { disposables.add(it) }

        setupSwipeRefresh()

        // Session tracking starts even when the config later leads to finish().
        UserEventTracker.trackPageSessionStart(Page.NaverPayPointExchange)
    }

    /**
     * Destroying the WebView and clearing disposables stops a late config result from calling
     * loadLandingUrl on a dead view.
     */
    override fun onDestroy() {
        binding.webView.destroy()
        disposables.clear()
        super.onDestroy()
    }

    override val buzzBoosterPage: Page = Page.NaverPayPointExchange

    override val buzzBoosterActivityTag: BuzzBoosterActivityTag = BuzzBoosterActivityTag.EXTERNAL_POINT_EXCHANGE

    /**
     * Injects when a component exists and reports whether one did; the second lookup decides the
     * result.
     */
    private fun injectUserComponent(): Boolean {
        BuzzBooster.getUserComponent()?.inject(this)
        return BuzzBooster.getUserComponent() != null
    }

    private fun reloadWebView() {
        binding.webView.reload()
        // The refresh spinner is dropped at once, and onPageStarted shows the progress bar for the
        // reload instead.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun showError(@StringRes errorMessageResId: Int) {
        val errorMessage = resources.getString(errorMessageResId)
        showErrorMessage(errorMessage)
    }

    /**
     * A null message hides the error view; showError always passes a resolved string, so it only
     * ever shows it.
     */
    private fun showErrorMessage(errorMessage: String?) {
        if (errorMessage != null) {
            binding.errorView.visibility = View.VISIBLE
            binding.errorView.message = errorMessage
        } else {
            binding.errorView.visibility = View.GONE
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadWebView()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadLandingUrl(landingUrl: String) {
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = webViewClient

        with(binding.webView.settings) {
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            // Blocks insecure http resources on an https page instead of loading them.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        // Exposed to page scripts as window.BuzzBooster; it is added before loadUrl so the first
        // page can already call it.
        binding.webView.addJavascriptInterface(
            WebViewJavascriptInterface(this),
            "BuzzBooster"
        )

        binding.webView.loadUrl(landingUrl)
    }

    /**
     * WebView calls these methods on its own background thread, not the main thread.
     */
    private class WebViewJavascriptInterface(private val activity: Activity) {
        @JavascriptInterface
        fun close() {
            activity.finish()
        }

        @JavascriptInterface
        fun isDarkMode(): Boolean =
            activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    companion object {
        private const val TAG = "ExternalPointExchangeActivity"

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }

        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent = Intent(context, ExternalPointExchangeActivity::class.java)
    }
}
