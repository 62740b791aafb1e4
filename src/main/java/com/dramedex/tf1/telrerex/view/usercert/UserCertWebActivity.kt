/*
 * Hosts a WebView that runs a verification page and returns its result to the activity that
 * launched it. Callers start it with the companion's startActivityForResult, which always supplies
 * title and url extras. onCreate binds the view model, copies those extras into it, then
 * configures the WebView with UserCertJsBridge and loads the URL. initData must run before
 * initLayout, because initLayout reads vm.title and vm.url. When the page calls the bridge,
 * finishForResult closes the screen with code RT_CODE_USER_CERT, and the caller filters for that
 * code with shouldHandle. Entry and close events are logged according to which verification URL is
 * loaded.
 */
package com.dramedex.tf1.telrerex.view.usercert

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import app.databinding.UserCertWebActivityBinding
import app.util.ActivityIntentBuilder
import app.util.AppUtils

import com.telrerex.helper.LogHelper
import com.telrerex.view.common.ApiHeaderProvider
import com.dramedex.tf1.telrerex.view.usercert.viewmodel.UserCertWebViewModel

class UserCertWebActivity : UserCertWebBase() {

    lateinit var vm : UserCertWebViewModel
    lateinit var binding : UserCertWebActivityBinding
    val TAG = "UserCertWebActivity"

    /**
     * Finishing without a result never carries RT_CODE_USER_CERT, so shouldHandle is false for a
     * back press.
     */
    private fun onBackClick(activity: UserCertWebActivity, view: View) = activity.finish()

    override fun reconnect() {
    }

    fun initLayout(){
        // The view model values can still be null here if the extras were missing or initData
        // threw, so defaults fill in.
        binding.toolbarTitle.text = vm.title ?: "본인인증"
        binding.backBtn.setOnClickListener { onBackClick(this, it) }
        // UserCertJsBridge is registered under the name ANDROID.
        super.setDecorate(binding.webView)
            .setDefaultWebSetting(-1)
            .setZoomEnable()
            .setDefaultChromeClient()
            .setDefaultViewClient()
            .setAndroidBridge(UserCertJsBridge((this)), "ANDROID")
        // The common API headers go with the first request only.
        binding.webView.loadUrl(vm.url?:"https://appapi.service.example/bizsiren/pcc", ApiHeaderProvider.getCommonHeader())
        // Matches by substring, so URLs with query strings still log. A URL matching neither path
        // logs nothing.
        vm.url?.let {
            when {
                it.contains("https://appapi.service.example/bizsiren/pcc") -> {
                    LogHelper.getInstance().setLog(LogHelper.EventName.cert_pass_web_enter.name)
                }
                it.contains("https://appapi.service.example/userauth/card") -> {
                    LogHelper.getInstance().setLog(LogHelper.EventName.cert_card_web_enter.name)
                }
            }
        }
    }

    fun performDataBinding() {
        binding.vm = vm
        binding.lifecycleOwner = this
        binding.executePendingBindings()
    }

    /**
     * All flags are "Y"/"N" strings. isCardCertYN separates card and SMS results from the pass
     * result.
     */
    data class UserCertResult(
            var resultCode: String,
            var resultMsg: String,
            var gender: String,
            var userName:String,
            var userContact:String,
            var eventCashYN:String,
            var isCardCertYN:String
    )

    data class AccountVerificationResult(
            var resultCode: String? = null,
            var resultMsg: String? = null,
            var userName:String? = null,
            var bankName:String? = null,
            var bankCode:String? = null,
            var bankAccount:String? = null,
            var bankInfoDP:String? = null
    )


    fun initData() {
        try {
            // hasExtra keeps any existing view-model value when a key is absent. Any exception
            // here is swallowed.
            if(intent.hasExtra("title")) vm.title = intent.getStringExtra("title")
            if(intent.hasExtra("url")) vm.url = intent.getStringExtra("url")
        } catch (e: Exception) {}
    }

    /**
     * Both overloads finish with the same code, so the code alone does not say which result type
     * came back.
     */
    fun finishForResult(data: UserCertResult) {
        ActivityIntentBuilder()
                .context(this)
                .recevier(UserCertResult::class.java)
                .with(data)
                .finish(RT_CODE_USER_CERT)
    }

    fun finishForResult(data: AccountVerificationResult) {
        ActivityIntentBuilder()
                .context(this)
                .recevier(AccountVerificationResult::class.java)
                .with(data)
                .finish(RT_CODE_USER_CERT)
    }


    companion object {
        /**
         * Serves as both the request code and the result code.
         */
        const val RT_CODE_USER_CERT = 1000

        fun startActivityForResult(from: Activity, title:String?, url:String?) {
            ActivityIntentBuilder()
                    .context(from)
                    .recevier(UserCertWebActivity::class.java)
                    .with("title", title ?: "본인인증")
                    .with("url", url ?: "https://appapi.service.example/bizsiren/pcc")
                    .startActivityForResult(RT_CODE_USER_CERT)
        }

        /**
         * For example, requestCode 1000 with resultCode Activity.RESULT_OK (-1) gives false. Only
         * a finish through finishForResult matches.
         */
        fun shouldHandle(requestCode: Int, resultCode: Int, intent: Intent?) =
            resultCode == RT_CODE_USER_CERT &&
            requestCode == RT_CODE_USER_CERT &&
            intent != null
    }

    /**
     * Any exception stops the remaining setup steps and is only logged, so the screen can stay
     * open with a partially set-up layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            performDataBinding()
            initData()
            initLayout()
        } catch (e: Exception) {
            AppUtils.logcat_print(TAG, "exception : " + e.message)
        }
    }

    override fun onDestroy() {
        // Mirrors the entry log in initLayout, using the same URL tests.
        vm.url?.let {
            when {
                it.contains("https://appapi.service.example/bizsiren/pcc") -> {
                    LogHelper.getInstance().setLog(LogHelper.EventName.cert_pass_web_close.name)
                }
                it.contains("https://appapi.service.example/userauth/card") -> {
                    LogHelper.getInstance().setLog(LogHelper.EventName.cert_card_web_close.name)
                }
            }
        }
        super.onDestroy()
    }
}
