/*
 * Exposes native actions to the page's JavaScript in a WebView: clipboard, sharing, toasts,
 * location, closing the screen, logging, offerwall, payment-lock and payment-method flows, and
 * partner sign-in redirects. Calls arrive on a WebView background thread, so UI work is moved with
 * webView.post or runOnUiThread. Results go back to the page by loading "javascript:" URLs that
 * call page callbacks. Each redirect method gets a cert_value from the LoginViewModel, appends
 * URL-encoded query parameters, and adds the common headers only when the host check passes.
 * Otherwise it loads the bare URL.
 */
package com.telrerex.view.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import app.dialog.sheet.ComposeBottomSheet
import app.offerwall.OfferwallManager
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.helper.GpsHelper as LocationHelper
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.telrerex.view.custom.base.BaseActivity
import com.telrerex.view.payment.composeui.PaymentType
import com.telrerex.view.payment.composeui.uiPaymentMethodDialog
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayPaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.WebPaymentInfo
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import login.LoginViewModel
import java.net.URLEncoder

open class BaseAndroidBridge(
    var act: BaseActivity,
    var bottomSheet: ComposeBottomSheet? = null,
    var webView: WebView? = null,
    var webVM: LoginViewModel? = null,
) {

    val TAG = "BaseAndroidBridge"

    @JavascriptInterface
    fun showPaymentLockPage() {
        try {
            // Nothing happens when webVM or its bact is null. The observer reports the
            // payment-password state back to the page, and the keypad registration screen is
            // launched through the activity's autoPayLauncher. If bact is not a BaseWebActivity,
            // the cast throws and the empty catch ends the call silently.
            webVM?.bact?.let { bact ->
                bact.runOnUiThread {
                    webVM?.payPassLiveData?.observe(bact) { payPass ->
                        // 1. 결제 비밀번호 등록이 된 상태이다.
                        // 2. 결제 비밀번호 등록이 안된 상태이다.
                        val pay_pass_yn =
                            when (payPass) {
                                "Y" -> "true"
                                else -> "false"
                            }
                        webView?.loadUrl("javascript:callback_showPaymentLockPage('$pay_pass_yn');")
                    }
                    AutoPayActivity.startActivityForResult(
                        bact,
                        AutoPayViewModel.AutoPayDestination.UI_AUTO_PAY_KEYPAD_REGIST_VIEW,
                        (bact as BaseWebActivity).autoPayLauncher
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    @JavascriptInterface
    fun clipboardcopy(s: String?) {
        try {
            val clipboard = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The string may be null; it is copied as plain text under the label "clipboardcopy".
            val clip = ClipData.newPlainText("clipboardcopy", s)
            clipboard.setPrimaryClip(clip)
        } catch (e: Exception) {
        }
    }

    @JavascriptInterface
    fun shareUrl(url: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, url)
        shareIntent.type = "text/plain"
        // A null title leaves the chooser's heading to the system.
        val shareIntentView = Intent.createChooser(shareIntent, null)
        act.startActivity(shareIntentView)
    }

    @JavascriptInterface
    fun redirectGiantAuth(url: String) {
        webVM?.requestLoginGiant {
            // The view model's callback result is treated as a JsonObject carrying a cert_value
            // string.
            val jobj = it as JsonObject
            val cert_value = jobj["cert_value"].asString
            val params = "cert_value=" + URLEncoder.encode(cert_value, "UTF-8") +
                    "&kakaoid=" + URLEncoder.encode(UserInfoManager.instance.userInfo.userId.toString(), "UTF-8")
            val needAn = if (url.contains("?")) "&" else "?"
            // The sign-in and the common headers go only to the partner's hosts that the app itself
            // opens as its pages.
            if (KakaoWebActivity.isHostOf(Uri.parse(url).host, "tour1.teeoff.example", "tour1-dev.teeoff.example", "tour1.golfapp.example", "tour1.sportsapp.example", "tour.partner.example")) {
                // The cert_value and user-id parameters are only sent here, together with the
                // headers. A host outside the list gets the URL unchanged and no headers.
                webView?.loadUrl(url + needAn + params, ApiHeaderProvider.getCommonHeader())
            } else {
                webView?.loadUrl(url)
            }
        }
    }

    @JavascriptInterface
    fun redirectAuth(url: String) {
        // This follows redirectGiantAuth, but it uses the tour login request, the key "kakao_id"
        // instead of "kakaoid", and its own host list.
        webVM?.requestLoginTour {
            val jobj = it as JsonObject
            val cert_value = jobj["cert_value"].asString
            val params = "cert_value=" + URLEncoder.encode(cert_value, "UTF-8") +
                    "&kakao_id=" + URLEncoder.encode(UserInfoManager.instance.userInfo.userId.toString(), "UTF-8")
            val needAn = if (url.contains("?")) "&" else "?"
            if (KakaoWebActivity.isHostOf(Uri.parse(url).host, "tour.teeoff.example", "tour-dev.teeoff.example", "tour.golfapp.example")) {
                webView?.loadUrl(url + needAn + params, ApiHeaderProvider.getCommonHeader())
            } else {
                webView?.loadUrl(url)
            }
        }
    }

    @JavascriptInterface
    fun redirectGolfShopAuth(url: String) {
        webVM?.requestLoginGolfShop {
            val jobj = it as JsonObject
            val cert_value = jobj["cert_value"].asString

            val params = "providerUserId=" + URLEncoder.encode(UserInfoManager.instance.userInfo.userId.toString(), "UTF-8") +
                    "&certValue=" + URLEncoder.encode(cert_value, "UTF-8")

            var fullParams = params
            if (!TextUtils.isEmpty(url)) {
                // The full original URL, encoded, travels as target so that the sign-up redirect
                // can return to it. An empty url adds no target.
                fullParams += "&target=" + URLEncoder.encode(url, "UTF-8")
            }

            val parsedUrl = Uri.parse(url)
            // The branches are checked in order: unlisted host, then empty path, then any page
            // other than the index, then the index page.
            if (!KakaoWebActivity.isHostOf(parsedUrl.host, "shopsite.example")) {
                webView?.loadUrl(url)
            } else if (TextUtils.isEmpty(parsedUrl.path)) {
                webView?.loadUrl(url + "/signup/redirect?" + fullParams, ApiHeaderProvider.getCommonHeader())
            } else if (!url.contains("www.shopsite.example/index")) {
                val host = String.format("%s://%s/signup/redirect?", parsedUrl.scheme, parsedUrl.host)
                val actw = act
                if (actw is BaseWebActivity) {
                    actw.mRedirectUrl = host
                }
                webView?.loadUrl(host + fullParams, ApiHeaderProvider.getCommonHeader())
            } else {
                webView?.loadUrl(url, ApiHeaderProvider.getCommonHeader())
            }
        }
    }

    @JavascriptInterface
    fun logToFirebase(event: String?, contents: String?) {
        LogHelper.getInstance().log_common_web_interface(event, contents)
    }

    @JavascriptInterface
    fun currentLoc() {
        // A GPS-on request is made only when the helper reports GPS as off.
        webView?.post { ensureGpsOn(this) }
    }

    @JavascriptInterface
    fun closeWebView() {
        // An open bottom sheet is dismissed in preference to finishing the activity.
        if (bottomSheet != null) {
            bottomSheet?.dismiss()
        } else {
            webView?.post { finishAct(this) }
        }
    }

    @JavascriptInterface
    fun openToastPop(message: String) {
        try {
            Toast.makeText(act, message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    @JavascriptInterface
    fun regPayMethod(s: String) {
        try {
            // A JSON body of "null" parses to null, so the !! below throws and the catch drops the
            // call.
            val paymentInfo: WebPaymentInfo? = Gson().fromJson(
                s, object : TypeToken<WebPaymentInfo?>() {
                }.type
            )
            webVM?.let { vm ->
                vm.webPaymentInfo.value = paymentInfo!!
                vm.requestKgpaymentMypay {
                    showPaymentMethodDialog(this, vm, it as Boolean)
                }
            }
        } catch (e: Exception) {
        }
    }

    @JavascriptInterface
    fun showOfferWall() {
        webView?.post {
            showOfferwallAfterReload(this)
        }
    }

    /**
     * Each private helper takes the bridge explicitly and works on its act or webView.
     */
    private fun ensureGpsOn(bridge: BaseAndroidBridge) {
        if (!LocationHelper.isGPSOnAfterOnLocationResultPermission(bridge.act)) {
            LocationHelper.requestGPSOn(bridge.act)
        }
    }

    private fun finishAct(bridge: BaseAndroidBridge) {
        bridge.act.finish()
    }

    private fun showOfferwallAfterReload(bridge: BaseAndroidBridge) {
        val actw1 = bridge.act
        if (actw1 is BaseWebActivity) {
            // The activity is flagged to reload the WebView on resume before the offerwall covers
            // it.
            actw1.shouldReloadWebViewOnResume = true
        }
        OfferwallManager.showOfferwall(bridge.act)
    }

    private fun showPaymentMethodDialog(bridge: BaseAndroidBridge, webVM: LoginViewModel, it: Boolean) {
        // When a method is chosen, the dialog passes the resulting AutoPayPaymentInfo to
        // callbackRegPayMethod.
        uiPaymentMethodDialog(null, bridge.act, PaymentType.SELF_CHECKOUT_PAY, webVM as CommonViewModel) {
            callbackRegPayMethod(bridge, it)
        }
    }

    private fun callbackRegPayMethod(bridge: BaseAndroidBridge, paymentInfo: AutoPayPaymentInfo) {
        // Five single-quoted arguments are passed in this order: pgMethodType, cardName, imageUrl,
        // bgColor, kardKey.
        bridge.webView?.loadUrl("javascript:app.callback_regPayMethod('" + paymentInfo.pgMethodType + "','" + paymentInfo.card.cardName + "','" + paymentInfo.card.imageUrl + "','" + paymentInfo.card.bgColor + "','" + paymentInfo.card.kardKey + "');")
    }
}
