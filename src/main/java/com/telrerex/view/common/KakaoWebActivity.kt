/*
 * Shows one web page in an activity. A family of static launchers packs a URL or local HTML, a
 * title, a TYPE value, toolbar flags and tracking names into Intent extras. onCreate runs
 * performDataBinding, then loadDatas, which copies those extras into fields and toolbar
 * visibility, then initLayout, which configures the inherited web view and picks the content.
 * Content comes from an eventUrl query parameter, from local HTML, or from loadUrl. loadUrl routes
 * by scheme, host and TYPE: certificate logins go through the view model, custom-scheme links go
 * to DeepLinkHelper, and a call that loads nothing closes the screen. A shared aliveInstance
 * points at the current instance until onDestroy clears it.
 */
package com.telrerex.view.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.AndroidRuntimeException
import android.view.View
import android.webkit.WebSettings
import app.databinding.KakaoWebActivityBinding
import app.util.AppUtils
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.telrerex.view.custom.base.BaseActivity
import com.google.gson.JsonObject
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.util.Locale

//일반적인 WebView
class KakaoWebActivity : BaseKakaoWebActivity() {
    /**
     * Gives access to the toolbar buttons, title, tbAll container and webView that loadDatas,
     * initLayout and loadUrl change; as a lateinit property it throws if read before it has been
     * assigned.
     */
    lateinit var binding: KakaoWebActivityBinding

    //Fields
    //region WebData
    var mUrl: String? = null //웹뷰로 열 URL
    /**
     * When non-null and mUrl carries no eventUrl query parameter, initLayout shows this markup
     * through localLoadHtml and does not load mUrl.
     */
    var mHtml: String? = null //로컬에서 로드할 HTML. URL이 아닌 HTML코드만 로드하고자 할 때만 사용
    /**
     * Applied to toolbarTitle only when non-null; a null title leaves the text the layout already
     * has.
     */
    var mTitle: String? = null //웹뷰 위에 보여질 타이틀
    //endregion

    //region User Type
    var mType = TYPE.BASE //type값 별로 동작을 달리할 때 사용
    //endregion

    //region For Tracking
    var mCCName: String? = null
    /**
     * onToolbarBackClick logs only when both this and mCCName are non-empty, and this value
     * selects which back-tap log is sent.
     */
    var mEventName: String? = null
    //endregion

    //region Properties
    var isZoomEnable: Boolean = true
    //endregion

    companion object {
        /**
         * Also the prefix of every KEY_DATA_ extra name below and the tag on logcat lines written
         * by the login helpers.
         */
        const val TAG = "KakaoWebActivity"

        /** Whether host is one of the domains or a host under one of them. */
        fun isHostOf(host: String?, vararg domains: String): Boolean {
            // Only the host is lowercased, using Locale.ROOT so the result does not depend on the
            // device locale, so each domain must already be lowercase. Example: host "M.Shop.com"
            // with domain "shop.com" becomes "m.shop.com", which ends with ".shop.com" and gives
            // true. "myshop.com" is neither equal nor dot-suffixed and gives false. A null host or
            // no domains gives false.
            if (host == null) return false
            val h = host.lowercase(Locale.ROOT)
            return domains.any { h == it || h.endsWith(".$it") }
        }

        /**
         * Each extra name is TAG plus an underscore and a suffix, e.g. KEY_DATA_URL is
         * "KakaoWebActivity_url"; loadDatas reads the values back through the same constants.
         */
        const val KEY_DATA_URL = "${TAG}_url"
        const val KEY_DATA_TITLE = "${TAG}_title"
        const val KEY_DATA_HTML = "${TAG}_html"
        const val KEY_DATA_TYPE = "${TAG}_type"
        const val KEY_DATA_CCNAME = "${TAG}_ccname"
        const val KEY_DATA_EVENT_NAME = "${TAG}_eventname"
        const val KEY_DATA_IS_HTML_TITLE = "${TAG}_ishtmltitle"
        const val KEY_DATA_IS_ZOOM_ENABLE = "${TAG}_iszoomenable"

        /**
         * These four carry the strings "true" or "false", not Booleans. loadDatas hides the back
         * button only for "false", shows the close button only for "true", hides tbAll only for
         * "true", and turns on reload-on-resume only for "true".
         */
        const val KEY_DATA_SHOWBACK = "${TAG}_showback"
        const val KEY_DATA_SHOWCLOSE = "${TAG}_showclose"
        const val KEY_DATA_FULLSCREEN = "${TAG}_fullscreen"
        const val KEY_DATA_REFRESH = "${TAG}_refresh"

        /**
         * Set in loadDatas and cleared in onDestroy. As a companion field it is one slot shared by
         * every instance, so it holds whichever instance last ran loadDatas.
         */
        var aliveInstance: KakaoWebActivity? = null

        //Only Title
        @JvmStatic
        fun startActivityWithContext(from: Context, url: String?, title: String?) {
            // The Intent is first started on the caller's context as given. A plain Context that
            // is not an Activity makes startActivity throw AndroidRuntimeException, so the catch
            // rebuilds the same Intent with FLAG_ACTIVITY_NEW_TASK and tries again. Any other
            // exception is swallowed and nothing is shown.
            try {
                val intent = Intent(from, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                from.startActivity(intent)
            } catch (e: AndroidRuntimeException) {
                val intent = Intent(from, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                from.startActivity(intent)
            } catch (e: Exception) {
            }
        }
        /**
         * Same retry pattern, also putting the TYPE enum, which travels as a Serializable extra
         * and is cast back to TYPE in loadDatas.
         */
        @JvmStatic
        fun startActivityWithContext(from: Context, url: String?, title: String?, type: TYPE = TYPE.BASE) {
            try {
                val intent = Intent(from, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_TYPE, type)
                from.startActivity(intent)
            } catch (e: AndroidRuntimeException) {
                val intent = Intent(from, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_TYPE, type)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                from.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        //Only Title
        @JvmStatic
        fun startActivity(activity: BaseActivity?, url: String?, title: String?) {
            // Every activity-based launcher below has this shape: build the Intent, start it
            // through the nullable activity, so a null activity starts nothing, and on
            // AndroidRuntimeException repeat with FLAG_ACTIVITY_NEW_TASK. Other exceptions are
            // swallowed.
            try {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                activity?.startActivity(intent)
            } catch (e: AndroidRuntimeException) {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        //Title and FullScreen
        @JvmStatic
        fun startActivity(activity: BaseActivity?, url: String?, title: String?, isFullScreen: String?) {
            // isFullScreen is a string, and only the exact value "true" hides tbAll when loadDatas
            // reads it.
            try {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_FULLSCREEN, isFullScreen)
                activity?.startActivity(intent)
            } catch (e: AndroidRuntimeException) {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_FULLSCREEN, isFullScreen)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        //Title and isHtmlTitle
        @JvmStatic
        fun startActivity(activity: BaseActivity?, url: String?, title: String?, isHtmlTitle: Boolean = true) {
            // loadDatas reads isHtmlTitle with a default of true, so passing true and leaving the
            // extra out behave alike.
            try {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_IS_HTML_TITLE, isHtmlTitle)
                activity?.startActivity(intent)
            } catch (e: AndroidRuntimeException) {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_IS_HTML_TITLE, isHtmlTitle)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        //Title and isHtmlTitle and isZoom
        @JvmStatic
        fun startActivity(activity: BaseActivity?, url: String?, title: String?, isHtmlTitle: Boolean = true, isZoomEnable: Boolean = true) {
            // Passing isZoomEnable false makes initLayout skip setZoomEnable, because loadDatas
            // copies the extra into the field before initLayout runs.
            try {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_IS_HTML_TITLE, isHtmlTitle)
                intent.putExtra(KEY_DATA_IS_ZOOM_ENABLE, isZoomEnable)
                activity?.startActivity(intent)
            } catch (e: AndroidRuntimeException) {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_IS_HTML_TITLE, isHtmlTitle)
                intent.putExtra(KEY_DATA_IS_ZOOM_ENABLE, isZoomEnable)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        //Only Type
        @JvmStatic
        fun startActivity(activity: BaseActivity?, url: String?, type: TYPE = TYPE.BASE) {
            // No title extra is put, so mTitle stays null and loadUrl leaves the toolbar title
            // text unchanged.
            try {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TYPE, type)
                activity?.startActivity(intent)
            } catch (e: AndroidRuntimeException) {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TYPE, type)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun startActivity(activity: BaseActivity?, url: String?, title: String?, type: TYPE = TYPE.BASE) {
            // The mType chosen here drives loadUrl: GOLFSHOP, GIANT or TOUR route to a certificate
            // login even when the URL host does not match.
            try {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_TYPE, type)
                activity?.startActivity(intent)
            } catch (e: AndroidRuntimeException) {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_TYPE, type)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        //Title and Tracking
        @JvmStatic
        fun startActivity(activity: BaseActivity?, url: String?, title: String?, type: TYPE = TYPE.BASE, ccName: String?, eventName: String) {
            // ccName and eventName are used only by onToolbarBackClick for back-tap logging. The
            // type parameter has a default but comes before required parameters, so a Kotlin
            // caller must pass ccName and eventName by name to omit it.
            try {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_TYPE, type)

                intent.putExtra(KEY_DATA_CCNAME, ccName)
                intent.putExtra(KEY_DATA_EVENT_NAME, eventName)
                activity?.startActivity(intent)
            } catch (e: AndroidRuntimeException) {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_TYPE, type)

                intent.putExtra(KEY_DATA_CCNAME, ccName)
                intent.putExtra(KEY_DATA_EVENT_NAME, eventName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        //Only HTML On local
        @JvmStatic
        fun startActivity(activity: BaseActivity?, url: String?, title: String?, html: String?, type: TYPE = TYPE.BASE) {
            // A non-null html makes initLayout show it with localLoadHtml. The url extra is still
            // stored, but it is only checked for an eventUrl parameter and by the back-tap log
            // check.
            try {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_TYPE, type)
                intent.putExtra(KEY_DATA_HTML, html)
                activity?.startActivity(intent)
            } catch (e: AndroidRuntimeException) {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_TYPE, type)
                intent.putExtra(KEY_DATA_HTML, html)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        //Only HTML On local and isTitle
        @JvmStatic
        fun startActivity(activity: BaseActivity?, url: String?, title: String?, html: String?, type: TYPE = TYPE.BASE, isHtmlTitle: Boolean = true) {
            // Adds isHtmlTitle to the local-HTML launch; loadDatas copies it into the inherited
            // isHtmlTitle field.
            try {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_TYPE, type)
                intent.putExtra(KEY_DATA_HTML, html)
                intent.putExtra(KEY_DATA_IS_HTML_TITLE, isHtmlTitle)
                activity?.startActivity(intent)
            } catch (e: AndroidRuntimeException) {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_TYPE, type)
                intent.putExtra(KEY_DATA_HTML, html)
                intent.putExtra(KEY_DATA_IS_HTML_TITLE, isHtmlTitle)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        //Only HTML On local and isTitle and isZoom
        @JvmStatic
        fun startActivity(activity: BaseActivity?, url: String?, title: String?, html: String?, type: TYPE = TYPE.BASE, isHtmlTitle: Boolean = true, isZoomEnable: Boolean = true) {
            // The fullest local-HTML launch. Every value is a separate extra, so any of them may
            // be null except the two Booleans.
            try {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_TYPE, type)
                intent.putExtra(KEY_DATA_HTML, html)
                intent.putExtra(KEY_DATA_IS_HTML_TITLE, isHtmlTitle)
                intent.putExtra(KEY_DATA_IS_ZOOM_ENABLE, isZoomEnable)
                activity?.startActivity(intent)
            } catch (e: AndroidRuntimeException) {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_TYPE, type)
                intent.putExtra(KEY_DATA_HTML, html)
                intent.putExtra(KEY_DATA_IS_HTML_TITLE, isHtmlTitle)
                intent.putExtra(KEY_DATA_IS_ZOOM_ENABLE, isZoomEnable)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        //Title and toolbar options
        @JvmStatic
        fun startActivity(activity: BaseActivity?, url: String?, title: String?, type: TYPE = TYPE.BASE, isShowBack: String? = "true", isShowClose: String? = "false", isFullScreen: String? = "false") {
            // The defaults put "true", "false" and "false", so the back button shows, the close
            // button hides and tbAll shows. Passing null instead leaves that view at its layout
            // visibility, because loadDatas skips a missing extra.
            try {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_TYPE, type)

                intent.putExtra(KEY_DATA_SHOWBACK, isShowBack)
                intent.putExtra(KEY_DATA_SHOWCLOSE, isShowClose)
                intent.putExtra(KEY_DATA_FULLSCREEN, isFullScreen)
                activity?.startActivity(intent)
            } catch (e: AndroidRuntimeException) {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)
                intent.putExtra(KEY_DATA_TYPE, type)

                intent.putExtra(KEY_DATA_SHOWBACK, isShowBack)
                intent.putExtra(KEY_DATA_SHOWCLOSE, isShowClose)
                intent.putExtra(KEY_DATA_FULLSCREEN, isFullScreen)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        //Title and toolbar options
        @JvmStatic
        fun startActivity(activity: BaseActivity?, url: String?, title: String?, isShowBack: String? = "true", isShowClose: String? = "false", isFullScreen: String? = "false") {
            // Same toolbar options without a TYPE extra, so mType stays BASE and only the host
            // checks in loadUrl can choose a login route.
            try {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)

                intent.putExtra(KEY_DATA_SHOWBACK, isShowBack)
                intent.putExtra(KEY_DATA_SHOWCLOSE, isShowClose)
                intent.putExtra(KEY_DATA_FULLSCREEN, isFullScreen)
                activity?.startActivity(intent)
            } catch (e: AndroidRuntimeException) {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)

                intent.putExtra(KEY_DATA_SHOWBACK, isShowBack)
                intent.putExtra(KEY_DATA_SHOWCLOSE, isShowClose)
                intent.putExtra(KEY_DATA_FULLSCREEN, isFullScreen)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        //Title and toolbar options and refresh
        @JvmStatic
        fun startActivity(activity: BaseActivity?, url: String?, title: String?, isShowBack: String? = "true", isShowClose: String? = "false", isFullScreen: String? = "false", isRefresh: String? = "false") {
            // An isRefresh of "true" sets the inherited shouldReloadWebViewOnResume. Any other
            // string sets it false, and null leaves it unchanged.
            try {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)

                intent.putExtra(KEY_DATA_SHOWBACK, isShowBack)
                intent.putExtra(KEY_DATA_SHOWCLOSE, isShowClose)
                intent.putExtra(KEY_DATA_FULLSCREEN, isFullScreen)
                intent.putExtra(KEY_DATA_REFRESH, isRefresh)
                activity?.startActivity(intent)
            } catch (e: AndroidRuntimeException) {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TITLE, title)

                intent.putExtra(KEY_DATA_SHOWBACK, isShowBack)
                intent.putExtra(KEY_DATA_SHOWCLOSE, isShowClose)
                intent.putExtra(KEY_DATA_FULLSCREEN, isFullScreen)
                intent.putExtra(KEY_DATA_REFRESH, isRefresh)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun startActivity(activity: BaseActivity?, url: String?) {
            // Passes the URL only. With title, type and toolbar extras absent, loadDatas leaves
            // the toolbar views untouched and uses true for isHtmlTitle and isZoomEnable.
            try {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                activity?.startActivity(intent)
            } catch (e: AndroidRuntimeException) {
                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        /**
         * QNA 액티비티 시작
         */
        @JvmStatic
        fun startQnaActivity(activity: BaseActivity?){
            // Fills the four %s slots in order with Build.MODEL, the app version name, the
            // os.version system property and the user id. The whole support URL is then encoded as
            // the url parameter of a second page, so its own ? and & stay inside one value.
            // SHOWCLOSE "true" forces the close button visible.
            try {
                var qnaUrl =
                        "https://cs-center.helpdesk.example/app/android/requests?id_type=KV&locale=ko&channel=1&country_iso=KR&model=%s&app_version=%s&os_version_name=%s&option_param1=%s&navbar=0".format(
                                Build.MODEL, AppUtils.getAppVersionName(), System.getProperty("os.version"), UserInfoManager.getInstance().userInfo.userId)

                // URLEncoder.encode with utf-8 escapes reserved characters, so an & becomes %26
                // and a space becomes +.
                val url = "https://webview.teeoff.example/etc/faq?url=${URLEncoder.encode(qnaUrl, "utf-8")}"

                val intent = Intent(activity, KakaoWebActivity::class.java)
                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TYPE, TYPE.BASE)
                intent.putExtra(KEY_DATA_SHOWCLOSE, "true")
                activity?.startActivity(intent)
            } catch (e: AndroidRuntimeException) {
                // The retry rebuilds both URLs from scratch because the locals built in the try
                // block are not in scope here.
                val intent = Intent(activity, KakaoWebActivity::class.java)
                var qnaUrl =
                        "https://cs-center.helpdesk.example/app/android/requests?id_type=KV&locale=ko&channel=1&country_iso=KR&model=%s&app_version=%s&os_version_name=%s&option_param1=%s&navbar=0".format(
                                Build.MODEL, AppUtils.getAppVersionName(), System.getProperty("os.version"), UserInfoManager.getInstance().userInfo.userId)

                val url = "https://webview.teeoff.example/etc/faq?url=${URLEncoder.encode(qnaUrl, "utf-8")}"

                intent.putExtra(KEY_DATA_URL, url)
                intent.putExtra(KEY_DATA_TYPE, TYPE.BASE)
                intent.putExtra(KEY_DATA_SHOWCLOSE, "true")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            } catch (e: java.lang.Exception) {
            }
        }

    }
    //endregion

    //region Events
    private fun onToolbarBackClick(v: View) {
        // Back navigation runs first and logging second, and logging needs both tracking names
        // non-empty. The first event name sends one back-tap log. The second event name, or a URL
        // containing the listed event path, sends the other. Exceptions from either step are
        // swallowed.
        try {
            onBackPressed()
            //로그에서 뒤로가기를 눌렀다고 기록
            if (!TextUtils.isEmpty(mCCName) && !TextUtils.isEmpty(mEventName)) {
                if (mEventName == LogHelper.EventName.ccdetail_cyvavia_tap.span) {
                    LogHelper.getInstance().ccdetail_cyvavia_back_tap(mCCName)
                } else if (mEventName == LogHelper.EventName.ccdetail_A1type_tap.span
                        || mUrl?.contains("event/event_20190819_alltime") == true) {
                    LogHelper.getInstance().ccdetail_A1type_back_tap(mCCName)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Unlike the back button, this finishes at once and logs nothing.
     */
    private fun onToolbarCloseClick(v: View) {
        this.finish()
    }

    //endregion

    //region Functions
    private fun loginGolfShopWithCert(url: String, cert: JsonObject?) {
        // cert must be non-null and hold a cert_value member. Otherwise the !! or the null member
        // access throws, and the catch only logs it, so no page loads. The parameters are
        // URL-encoded pairs: providerUserId, certValue and, for a non-empty url, target carrying
        // the whole original url.
        try {
            val certValue = cert!!.get("cert_value").asString

            var postParams: String =
                    "providerUserId=" + URLEncoder.encode(UserInfoManager.getInstance().userInfo.userId.toString(), "UTF-8") +
                            "&certValue=" + URLEncoder.encode(certValue, "UTF-8")

            if (!TextUtils.isEmpty(url)) {
                postParams += "&target=" + URLEncoder.encode(url, "UTF-8")
            }

            val uri = Uri.parse(url)
            if (TextUtils.isEmpty(uri.path)) {
                //서버로 로그인 요청 하고 응답 받아서 메인 화면으로 처리 하자
                mWebView?.loadUrl(url + "/signup/redirect?" + postParams, ApiHeaderProvider.getCommonHeader())
            } else {
                if (isHostOf(uri.host, "fairwaystore.example")) {
                    //서버로 로그인 요청 하고 응답 받아서 mRedirectUrl을 처리 하자
                    val redirectUrl: String = String.format("%s://%s/signup/redirect?", uri.scheme, uri.host)
                    mRedirectUrl = url
                    //서버로 로그인 요청 하고 응답 받아서 메인 화면으로 처리 하자
                    mWebView?.loadUrl(redirectUrl + postParams, ApiHeaderProvider.getCommonHeader())
                } else {
                    // 기존방식대로 처리
                    mWebView?.loadUrl(url, ApiHeaderProvider.getCommonHeader())
                }
            }
        } catch (e: Exception) {
            // Logs only the exception message; the web view keeps whatever page it showed before.
            AppUtils.logcat_print(TAG, "requestLoginGolfShop exception : " + e.message)
        }
    }

    private fun loginGiantWithCert(url: String, cert: JsonObject?) {
        try {
            // Same certificate handling as the golf-shop helper, but the pairs are named kakaoid
            // and cert_value and are appended to url itself.
            val certValue = cert!!.get("cert_value").asString

            var postParams: String =
                    "kakaoid=" + URLEncoder.encode(UserInfoManager.getInstance().userInfo.userId.toString(), "UTF-8") +
                            "&cert_value=" + URLEncoder.encode(certValue, "UTF-8")

            postParams = if (url.contains("?")) "&$postParams" else "?$postParams"

            //서버로 로그인 요청 하고 응답 받아서 메인 화면으로 처리 하자
            mWebView?.loadUrl(url + postParams, ApiHeaderProvider.getCommonHeader())
        } catch (e: Exception) {
            AppUtils.logcat_print(TAG, "requestLoginGiant exception : " + e.message)
        }
    }

    private fun loginTourWithCert(url: String, cert: JsonObject?) {
        try {
            // Same as loginGiantWithCert except that the id pair is named kakao_id; the page loads
            // through mWebView with the common headers.
            val certValue = cert!!.get("cert_value").asString

            var postParams: String =
                    "kakao_id=" + URLEncoder.encode(UserInfoManager.getInstance().userInfo.userId.toString(), "UTF-8") +
                            "&cert_value=" + URLEncoder.encode(certValue, "UTF-8")

            postParams = if (url.contains("?")) "&$postParams" else "?$postParams"

            //서버로 로그인 요청 하고 응답 받아서 메인 화면으로 처리 하자
            mWebView?.loadUrl(url + postParams, ApiHeaderProvider.getCommonHeader())
        } catch (e: Exception) {
            AppUtils.logcat_print(TAG, "requestLoginTour exception : " + e.message)
        }
    }

    private fun performDataBinding() {
        // Makes this activity the binding's lifecycle owner so LiveData-backed expressions update,
        // then applies pending bindings right away. Any failure is swallowed so onCreate goes on.
        try {
            binding.lifecycleOwner = this
            binding.executePendingBindings()
        } catch (e: Exception) {
        }
    }

    fun getQueryString(url: String?): HashMap<String, String> {
        val uri = Uri.parse(url)
        val map = HashMap<String, String>()
        uri.queryParameterNames.forEach {
            if (it != null) {
                val param = uri.getQueryParameter(it)
                if (param != null) map[it] = param
            }
        }
        return map
    }

    //endregion

    fun initLayout() {
        // Method references wire each toolbar button to its private handler. The chained super
        // calls then set up the inherited web view in a fixed order: decorate it, apply settings
        // with the LOAD_DEFAULT cache mode, set the chrome client, set the view client tied to
        // toolbarTitle, and add the bridge.
        try {
            binding.toolbarBack.setOnClickListener(this@KakaoWebActivity::onToolbarBackClick)
            binding.toolbarClose.setOnClickListener(this@KakaoWebActivity::onToolbarCloseClick)

            super
                    .setDecorate(binding.webView)
                    .setDefaultWebSetting(WebSettings.LOAD_DEFAULT)
                    .setDefaultChromeClient()
                    .setDefaultViewClient(binding.toolbarTitle)
                    .setAndroidBridge()
            // Reads the field that loadDatas set from the extra, which is why loadDatas must run
            // first.
            if (isZoomEnable) {
                super.setZoomEnable()
            }

            val queryParams = getQueryString(mUrl)

            if (queryParams.containsKey("eventUrl")) {
                mTitle?.let { binding.toolbarTitle.text = it }
                queryParams["eventUrl"]?.let {
                    // The common headers are attached only when the event page's host is the
                    // checked domain or under it.
                    if (isHostOf(Uri.parse(it).host, "teeoff.example")) {
                        binding.webView.loadUrl(it, ApiHeaderProvider.getCommonHeader())
                    } else {
                        binding.webView.loadUrl(it)
                    }
                }
            } else if (mHtml != null) {
                localLoadHtml(mTitle, mHtml)
            } else {
                // Exceptions from any branch, including MalformedURLException from loadUrl, end in
                // the empty catch below.
                loadUrl(mTitle, mUrl)
            }
        } catch (e: Exception) {
        }
    }

    fun loadDatas() {
        // Runs before initLayout, which reads mUrl, mHtml, mTitle and isZoomEnable. The TYPE extra
        // is cast back to the enum, and an absent extra keeps BASE.
        val intent = intent
        mUrl = intent.getStringExtra(KEY_DATA_URL)
        mTitle = intent.getStringExtra(KEY_DATA_TITLE)
        mHtml = intent.getStringExtra(KEY_DATA_HTML)
        intent.getSerializableExtra(KEY_DATA_TYPE)?.let {
            mType = it as TYPE
        }
        mCCName = intent.getStringExtra(KEY_DATA_CCNAME)
        mEventName = intent.getStringExtra(KEY_DATA_EVENT_NAME)

        // Published as the live instance once the extras are copied and before the toolbar flags
        // are applied.
        aliveInstance = this

        // Each toolbar extra is applied only if present, so a missing one leaves the view as the
        // layout defines it. Back hides only on the exact string "false", so "FALSE" or "no" still
        // shows it.
        intent.getStringExtra(KEY_DATA_SHOWBACK)?.let {
            when (it) {
                "false" -> {
                    binding.toolbarBack.visibility = View.GONE
                }
                else -> {
                    binding.toolbarBack.visibility = View.VISIBLE
                }
            }
        }

        // Close shows only on the exact string "true"; any other value that is present hides it.
        intent.getStringExtra(KEY_DATA_SHOWCLOSE)?.let {
            when (it) {
                "true" -> {
                    binding.toolbarClose.visibility = View.VISIBLE
                }
                else -> {
                    binding.toolbarClose.visibility = View.GONE
                }
            }
        }

        // Full screen hides the whole tbAll container on "true" and shows it for any other value
        // that is present.
        intent.getStringExtra(KEY_DATA_FULLSCREEN)?.let {
            when (it) {
                "true" -> {
                    binding.tbAll.visibility = View.GONE
                }
                else -> {
                    binding.tbAll.visibility = View.VISIBLE
                }
            }
        }

        intent.getStringExtra(KEY_DATA_REFRESH)?.let {
            shouldReloadWebViewOnResume = it == "true"
        }

        // Both Booleans default to true when absent, matching the launcher defaults.
        isHtmlTitle = intent.getBooleanExtra(KEY_DATA_IS_HTML_TITLE, true)
        isZoomEnable = intent.getBooleanExtra(KEY_DATA_IS_ZOOM_ENABLE, true)
    }

    @Throws(MalformedURLException::class)
    fun loadUrl(title: String?, loadUrl: String?) {
        // isLoaded records whether some branch took charge of the page. If none did, the activity
        // finishes at the end, e.g. for a null loadUrl, or for a file or plain URL while mWebView
        // is null.
        var isLoaded = false

        title?.let {
            binding.toolbarTitle.text = it
        }

        loadUrl?.let {
            // host is "" when java.net.URL cannot parse loadUrl, e.g. a custom scheme it has no
            // handler for. The host checks below then fail, and only mType can pick a login route.
            var host = try {
                URL(loadUrl).host
            } catch (e: Exception) {
                ""
            }

            if (loadUrl.contains("file://")) {
                mWebView?.let {
                    isLoaded = true
                    it.loadUrl(loadUrl)
                }

            } else if (loadUrl.startsWith("kakaovxgolf:")) {
                isLoaded = true
                when {
                    loadUrl.lowercase(Locale.ROOT).contains("type=webpagecall") -> {
                        //딥링크가 webpagecall 요청일때 웹뷰에 로드된 페이지가 없으면(=신규 웹뷰인경우) 현재 웹뷰에서 열고
                        //로드된 페이지가 있으면 딥링크로 새로 연다
                        val deeplinkWebUrl: String? = mWebView?.url

                        // The nested loadUrl applies the title and routes the url parameter
                        // through the same rules. If that parameter is missing, the nested call
                        // loads nothing and finishes the activity. The toolbar parameters use the
                        // same string tests as loadDatas, except that a missing parameter here
                        // counts as a non-matching value instead of being skipped.
                        if (deeplinkWebUrl.isNullOrEmpty()) {
                            val uri = Uri.parse(loadUrl)
                            val deeplinkTitle = uri.getQueryParameter("title")
                            val deeplinkUrl2 = uri.getQueryParameter("url")
                            val isShowback = uri.getQueryParameter("showback")
                            val isShowClose = uri.getQueryParameter("showclose")
                            val isShowFullscreen = uri.getQueryParameter("fullscreen")
                            val isRefresh = uri.getQueryParameter("refresh")
                            loadUrl(deeplinkTitle, deeplinkUrl2)

                            when (isShowback) {
                                "false" -> {
                                    binding.toolbarBack.visibility = View.GONE
                                }
                                else -> {
                                    binding.toolbarBack.visibility = View.VISIBLE
                                }
                            }

                            when (isShowClose) {
                                "true" -> {
                                    binding.toolbarClose.visibility = View.VISIBLE
                                }
                                else -> {
                                    binding.toolbarClose.visibility = View.GONE
                                }
                            }

                            when (isShowFullscreen) {
                                "true" -> {
                                    binding.tbAll.visibility = View.GONE
                                }
                                else -> {
                                    binding.tbAll.visibility = View.VISIBLE
                                }
                            }

                            shouldReloadWebViewOnResume = isRefresh == "true"
                        } else {
                            //딥링크 기동
                            DeepLinkHelper.redirectDeeplink(this@KakaoWebActivity, loadUrl, StaticDataHelper.getInstance().mainResultJsonObject, false)
                            //기존 웹뷰는 종료
                            this@KakaoWebActivity.finish()
                        }
                    }
                    else -> {
                        // Any other link under the scheme goes to DeepLinkHelper with the cached
                        // main result object, and this screen closes. isLoaded is already true, so
                        // the final check does not call finish again.
                        DeepLinkHelper.redirectDeeplink(this@KakaoWebActivity, loadUrl, StaticDataHelper.getInstance().mainResultJsonObject, false)
                        this@KakaoWebActivity.finish()
                    }
                }
            } else if (isHostOf(host, "fairwaystore.example") || mType == TYPE.GOLFSHOP) {
                // The order of the branches matters when host and mType disagree: a golf-shop host
                // wins over a GIANT or TOUR type. Each login branch marks the page handled as soon
                // as the request is made. The callback casts its result to JsonObject and passes
                // it, with the original url, to the matching helper, which loads the page.
                isLoaded = true
                webVM.requestLoginGolfShop({o -> loginGolfShopWithCert(loadUrl, o as JsonObject)})
            } else if (isHostOf(host, "tour1.teeoff.example") || isHostOf(host, "tour1-dev.teeoff.example") || mType == TYPE.GIANT) {
                isLoaded = true
                webVM.requestLoginGiant({o -> loginGiantWithCert(loadUrl, o as JsonObject)})
                // The giant and tour routes also hide tbAll, so those pages show without the
                // toolbar.
                binding.tbAll.visibility = View.GONE
            } else if (isHostOf(host, "tour.teeoff.example") || isHostOf(host, "tour-dev.teeoff.example") || mType == TYPE.TOUR) {
                isLoaded = true
                webVM.requestLoginTour({o -> loginTourWithCert(loadUrl, o as JsonObject)})
                binding.tbAll.visibility = View.GONE
            } else {
                // Parsing again here lets MalformedURLException propagate, as the @Throws
                // declares, to the catch in initLayout.
                host = URL(loadUrl).host
                if (isHostOf(host, "teeoff.example")) {//자사 도메인인 경우에는 HEADER를 전송해주도록 한다.
                    mWebView?.let {
                        isLoaded = true
                        it.loadUrl(loadUrl, ApiHeaderProvider.getCommonHeader())
                    }
                } else {
                    mWebView?.let {
                        isLoaded = true
                        it.loadUrl(loadUrl)
                    }
                }
            }
        }

        if (!isLoaded) {
            finish()
        }
    }

    fun localLoadHtml(title: String?, loadHtml: String?) {
        try {
            // A null title leaves the toolbar text as it is; null html loads an empty page.
            title?.let { binding.toolbarTitle.text = it }

            // With a null base URL, relative links in the markup have no base to resolve against.
            // The MIME type already names UTF-8, and the encoding argument repeats it.
            mWebView?.loadDataWithBaseURL(null, loadHtml ?: "", "text/html; charset=utf-8", "UTF-8", null)
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The three calls must run in this order: the binding is prepared before loadDatas touches
        // toolbar views, and loadDatas fills the fields that initLayout reads.
        super.onCreate(savedInstanceState)

        //데이터 바인딩
        performDataBinding()

        //데이터 전달 받기
        loadDatas()

        //각종 레이아웃, 컴포넌트 초기화
        initLayout()
    }

    /**
     * Overrides the inherited hook with no action.
     */
    override fun reconnect() {

    }

    override fun onDestroy() {
        // Clears aliveInstance after the base teardown, so code that reads it sees null once this
        // screen is gone.
        super.onDestroy()
        aliveInstance = null
    }

    /**
     * With BASE, loadUrl relies on host checks alone. GOLFSHOP, GIANT and TOUR each force the
     * matching certificate login whatever the host, as long as the URL is not a file URL or a
     * custom-scheme link.
     */
    enum class TYPE {
        BASE, GOLFSHOP, GIANT, TOUR
    }
}
