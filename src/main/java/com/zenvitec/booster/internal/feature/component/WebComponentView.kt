/*
 * A WebView that loads a WebComponent's URL at a size taken from the component. init configures
 * the view once per instance: JavaScript and DOM storage are on, caching is off, mixed content is
 * blocked, and pages lay out to a wide viewport scaled to fit. renderView checks the type, turns
 * the component's width and height strings into layout params, and only then sets them and loads
 * the URL.
 */
package com.zenvitec.booster.internal.feature.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.library.ui.toPxInt

/**
 * A custom WebView class that implements the ComponentView interface.
 *
 */

@SuppressLint("SetJavaScriptEnabled")
internal class WebComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    WebView(context, attrs, defStyleAttr), ComponentView {
    init {
        webChromeClient = WebChromeClient()
        // A set WebViewClient keeps link navigation inside this view instead of handing URLs to
        // another app.
        webViewClient = WebViewClient()

        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.javaScriptEnabled = true
        // Each load fetches the page from the network rather than reusing cached responses.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }

    /**
     * renders a given component in view.
     */
    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component !is WebComponent) {
            throw Exception("WebComponentView needs WebComponent")
        }
        // "100%" maps to MATCH_PARENT, and any other value is parsed as a whole dp count and
        // converted to pixels, e.g. "300" on a 2.0-density screen gives 600 px. A value such as
        // "50%" makes toInt throw NumberFormatException. With null params, no size is applied.
        layoutParams?.apply {
            this.width =
                if (component.width == "100%") ViewGroup.LayoutParams.MATCH_PARENT else component.width.toInt()
                    .toPxInt(context)
            this.height =
                if (component.height == "100%") ViewGroup.LayoutParams.MATCH_PARENT else component.height.toInt()
                    .toPxInt(context)
        }

        this.layoutParams = layoutParams
        loadUrl(component.url)
    }

}
