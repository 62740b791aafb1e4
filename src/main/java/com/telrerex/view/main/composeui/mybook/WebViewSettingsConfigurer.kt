/*
 * Sets up a web view to enable JavaScript, DOM storage, popup windows and pinch zoom with the
 * on-screen zoom buttons hidden. It also blocks file-URL access to other origins and fixes text
 * scaling at 100 percent. An exception from any setting is caught and ignored, so the settings
 * after it in the block stay unapplied.
 */
package com.telrerex.view.main.composeui.mybook

import android.webkit.WebSettings
import android.webkit.WebView

internal object WebViewSettingsConfigurer : (WebView) -> Unit {
  override operator fun invoke(webView: WebView): Unit {
    try {
      webView.settings.apply {
        cacheMode = WebSettings.LOAD_DEFAULT
        javaScriptEnabled = true
        setSupportMultipleWindows(true)
        javaScriptCanOpenWindowsAutomatically = true
        domStorageEnabled = true
        loadsImagesAutomatically = true
        allowFileAccessFromFileURLs = false
        allowUniversalAccessFromFileURLs = false
        mediaPlaybackRequiresUserGesture = true
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        saveFormData = true
        loadWithOverviewMode = true
        useWideViewPort = true
        builtInZoomControls = true
        setSupportZoom(true)
        setDisplayZoomControls(false)
        textZoom = 100
      }
    } catch (ex: Exception) {
    }
  }
}
