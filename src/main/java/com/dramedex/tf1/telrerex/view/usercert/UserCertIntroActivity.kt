/*
 * Shows the user certification intro screen in Compose, reading mode flags from the launch intent
 * into the injected view model, which then requests intro info for one of three modes. When
 * certification returns through onActivityResult, update mode passes the data back to the caller
 * and finishes. Other modes show a popup whose buttons redirect, open Q&A or log the tap. initData
 * runs before the Compose content is built, so the flags and the first request are in place before
 * the UI reads the view model. Companion functions start the screen in each mode and handle the
 * popup actions.
 */
package com.dramedex.tf1.telrerex.view.usercert

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import com.dramedex.tf1.telrerex.data.model.UserInfo
import com.telrerex.helper.DirectionHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.view.usercert.viewmodel.UserCertWebViewModel
import app.usercert.composeui.UIUserCertIntroInitPage
import app.usercert.sideeffect.UserCertIntroSideEffect
import injection.localUserCertIntroActivity
import injection.localUserCertIntroViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState
import app.resources.StringResources
import app.util.ActivityIntentBuilder

class UserCertIntroActivity : UserCertIntroBase() {
    val TAG: String = "UserCertIntroActivity"

    var policy: String? = ""

    @Inject
    lateinit var vm: UserCertWebViewModel

    // INIT
    fun initData() {
        policy = intent.getStringExtra(DirectionHelper.MOVETYPE.POLICY.type)
        val isBMUpdateResult = intent.getStringExtra("isBMUpdate")
        // Each flag changes only when its extra is present, and any string other than "true" sets
        // it to false.
        if(isBMUpdateResult!=null){
            vm.isBMUpdate = isBMUpdateResult=="true"
        }
        val isUpdateResult = intent.getStringExtra("isUpdate")
        if(isUpdateResult!=null) {
            vm.isUpdate = isUpdateResult=="true"
        }

        // Tells the UI whether it is in update mode before the intro info request is made.
        vm.sendEffect(UserCertIntroSideEffect.UpdateSideEffect(vm.isUpdate))
        // Mode precedence is BM update, then update, then auth, so isBMUpdate true with isUpdate
        // true sends "managerupdate".
        vm.requestUserCertIntroInfo(if(vm.isBMUpdate) "managerupdate" else if(vm.isUpdate) "update" else "auth")
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a result from request RT_CODE_USER_CERT that also came back with that result code
        // and carries data is read here. Anything else goes straight to super.
        if (UserCertIntroActivity.shouldHandle(requestCode, resultCode, data) && data != null) {
            // The extra string is parsed as JSON into UserCertResult with the builder's Gson
            // instance.
            val result = ActivityIntentBuilder()
                .recevier(UserCertWebActivity.UserCertResult::class.java)
                .let { it.gson.fromJson(it.getExtraString(data), UserCertWebActivity.UserCertResult::class.java) }
            // In update mode the certification result is not shown. The same data is handed back
            // under RT_CODE_USER_CERT to the caller, which started this screen with that request
            // code.
            if (vm.isUpdate) {
                setResult(UserCertWebActivity.RT_CODE_USER_CERT, data)
                finish()
            } else {
                // Code "00" is success, and confirming the alert redirects through
                // onCertPopupAccepted.
                if (result.resultCode == "00") {
                    showAlert(result.resultMsg, null, "확인") { onCertPopupAccepted(result, this) }
                } else if (result.resultCode == "F01") {
                    showAlert2Btn(
                        result.resultMsg, null, getString(StringResources.popup_confirm), getString(StringResources.common_cancel), null,
                        { openQnaFromPopup(this) },
                        { logPopupAccepted(result) }
                    )
                } else showAlert(result.resultMsg, null, null)
            }
        }
        // super still runs after a handled result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back is ignored unless in update mode, so the first certification cannot be left this way.
     */
    override fun onBackPressed() {
        if (vm.isUpdate) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        var composeView = ComposeView(this).apply {
            setContent{
                CompositionLocalProvider(
                    localUserCertIntroActivity provides this@UserCertIntroActivity,
                    localUserCertIntroViewModel provides vm,
                ) {
                    val state = vm.collectAsState().value
                    // Initial stands in as the side effect until the view model emits one.
                    val sideEffect = vm.container.sideEffectFlow.collectAsState(UserCertIntroSideEffect.Initial).value
                    UIUserCertIntroInitPage(
                        uiState = state,
                        sideEffect = sideEffect,
                        onRetry = { onRetry(it) },
                    )
                }
            }
        }
        setContentView(composeView)
        LogHelper.getInstance().log_cert_certification_enter()
    }

    /**
     * Reconnection needs no work on this screen.
     */
    override fun reconnect() {}

    fun onRetry(retryType: Int) {
        when {
            // Only the intro info retry is handled, and it resends the same mode-based request as
            // initData; other retry types are ignored.
            retryType == UserCertWebViewModel.RetryType.TYPE_USERCERT_INTRO_INFO.ordinal -> vm.requestUserCertIntroInfo(if(vm.isBMUpdate) "managerupdate" else if(vm.isUpdate) "update" else "auth")
        }
    }

    companion object {
        /**
         * Starts in auth mode in a new task, and no result is expected.
         */
        fun startActivity(from: Activity) {
            ActivityIntentBuilder()
                .context(from)
                .recevier(UserCertIntroActivity::class.java)
                .startActivity(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        /**
         * Starts in update mode under RT_CODE_USER_CERT, which matches the code the update branch
         * of onActivityResult returns.
         */
        fun startActivityForFinish(from: Activity) {
            ActivityIntentBuilder()
                .context(from)
                .with("isUpdate", "true")
                .recevier(UserCertIntroActivity::class.java)
                .startActivityForResult(UserCertWebActivity.RT_CODE_USER_CERT)
        }

        /**
         * Starts in auth mode but still expects a result under RT_CODE_USER_CERT.
         */
        fun startActivityForResult(from: Activity) {
            ActivityIntentBuilder()
                .context(from)
                .recevier(UserCertIntroActivity::class.java)
                .startActivityForResult(UserCertWebActivity.RT_CODE_USER_CERT)
        }

        fun startActivityForFinish(from: Activity, launcher: ActivityResultLauncher<Intent>?, isBMUpdate : Boolean) {
            // Nothing starts when launcher is null.
            launcher?.run {
                ActivityIntentBuilder()
                    .context(from)
                    .with("isUpdate", "true")
                    .with("isBMUpdate", isBMUpdate)
                    .recevier(UserCertIntroActivity::class.java)
                    .launch(launcher)
            }
        }

        fun shouldHandle(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
            // Both the request code and the result code must equal RT_CODE_USER_CERT, and the
            // intent must not be null.
            return resultCode == UserCertWebActivity.RT_CODE_USER_CERT && requestCode == UserCertWebActivity.RT_CODE_USER_CERT && intent != null
        }

        private fun onCertPopupAccepted(result: UserCertWebActivity.UserCertResult, activity : UserCertIntroActivity) {
            // After a card certification, the next status follows the same mode precedence as the
            // intro request; otherwise the user goes to the main screen.
            if (result.isCardCertYN == "Y") {
                DirectionHelper.redirectNextForce(
                    if(activity.vm.isBMUpdate) UserInfo.Status.PHONE_CERT_YET_BM_PHONE_CHANGE
                    else if (activity.vm.isUpdate) UserInfo.Status.PHONE_CERT_YET_PHONE_CHANGE
                    else UserInfo.Status.PHONE_CERT_YET,
                    activity
                )
            } else {
                DirectionHelper.redirectMainActivity(activity)
            }
            // The acceptance is logged after the redirect.
            logPopupAccepted(result)
        }

        private fun openQnaFromPopup(activity : UserCertIntroActivity) {
            KakaoWebActivity.startQnaActivity(activity)
        }

        private fun logPopupAccepted(result: UserCertWebActivity.UserCertResult) {
            // Card certification logs the card event, and every other result logs the pass event.
            if (result.isCardCertYN == "Y") {
                LogHelper.getInstance().setLog(LogHelper.EventName.cert_card_popup_accept_tap.name)
            } else {
                LogHelper.getInstance().setLog(LogHelper.EventName.cert_pass_popup_accept_tap.name)
            }
        }
    }
}
