/*
 * Bridges a WebView page to the SDK. `handle` injects a small page-side object whose `postMessage`
 * forwards to `window.BuzzBooster`, and `postMessage` here receives those JSON strings on the
 * native side. Each message names a method, and a `when` block dispatches it to `BuzzBooster`,
 * passing the held `Activity` to calls that show screens. Parameter lookups and SDK calls run
 * inside one try block, so their failures are logged rather than thrown.
 */
package com.zenvitec.booster.external

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.zenvitec.booster.internal.feature.event.infrastructure.EventValueMapper
import com.zenvitec.lib.BuzzLog
import org.json.JSONException
import org.json.JSONObject

class BuzzBoosterJavaScriptInterface(private val activity: Activity) {
    companion object {
        const val NAME = "BuzzBooster"

        // Defines a page-side object that forwards messages to the injected native bridge
        fun handle(webView: WebView) {
            // No result callback is passed. The script only declares the const, and its
            // `window.BuzzBooster` lookup uses the same string as `NAME`.
            webView.evaluateJavascript(
                "const BuzzBoosterJavaScriptInterface = {postMessage: function(message) { window.BuzzBooster.postMessage(message) }};",
                null
            )
        }
    }

    private val eventValueMapper = EventValueMapper()

    @JavascriptInterface
    @Throws(JSONException::class)
    fun postMessage(message: String) {
        // Parsing sits outside the try block, so a message that is not a JSON object escapes as
        // `JSONException`, as `@Throws` declares.
        val jsonObject = JSONObject(message)

        if (!jsonObject.has("method")) {
            BuzzLog.e(NAME, "JsonObject is null or does not have 'method' key")
            return
        }

        try {
            when (jsonObject.getString("method")) {
                "showInAppMessage" -> {
                    BuzzBooster.instance.showInAppMessage(activity)
                }

                "showNaverPayExchange" -> {
                    BuzzBooster.instance.showNaverPayExchange(activity)
                }

                "setUser" -> {
                    // A missing `parameters`, `user_id` or `properties` key throws
                    // `JSONException`, which is caught below, and the user is then not set.
                    val parameters = jsonObject.getJSONObject("parameters")
                    val userId = parameters.getString("user_id")
                    val properties = parameters.getJSONObject("properties")

                    BuzzBooster.setUser(
                        BuzzBoosterUser(
                            userId = userId,
                            properties = eventValueMapper.eventValuesFrom(
                                properties
                            )
                        )
                    )
                }

                "sendEvent" -> {
                    val parameters = jsonObject.getJSONObject("parameters")
                    val eventName = parameters.getString("event_name")
                    // Unlike `setUser`, event values go on as the raw `JSONObject` without passing
                    // through `eventValueMapper`.
                    val eventValues = parameters.getJSONObject("event_values")

                    BuzzBooster.instance.sendEvent(
                        eventName,
                        eventValues
                    )
                }

                "showHome" -> {
                    BuzzBooster.instance.showHome(activity)
                }
                else -> {
                    BuzzLog.e(NAME, "Unknown method: ${jsonObject.getString("method")}")
                }
            }
        } catch (e: Exception) {
            BuzzLog.e(NAME, "Error occurred while handling javascript message", e)
        }
    }
}
