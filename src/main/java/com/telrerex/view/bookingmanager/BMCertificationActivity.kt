/*
 * Screen that certifies a booking manager's account, drawn with Compose on top of an orbit view
 * model. onCreate reads the manager ID from the launch intent into the view model and renders
 * state and side effects through composition locals. onResume reloads the certification intro
 * info. When the user-certification flow returns a success code, the view model confirms the
 * account, and the activity then finishes with result code 1000. Retries from the UI are sent back
 * to the same two view-model requests.
 */
package com.telrerex.view.bookingmanager

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel.BMCertificationViewModel
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.usercert.UserCertIntroActivity
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity
import bookingmanager.composeui.UIBMCertificationInitPage
import app.injection3.LocalBMCertificationActivity
import app.injection3.LocalBMCertificationViewModel
import org.orbitmvi.orbit.compose.collectAsState
import app.resources.StringResources
import com.dramedex.tf1.telrerex.view.bookingmanager.sideeffect.SideEffect
import app.util.ActivityIntentBuilder

class BMCertificationActivity : InjectableBMCertificationActivity() {
    /**
     * Read by initData right after super.onCreate, so it must already be assigned by then; an
     * earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var vm: BMCertificationViewModel
    final val TAG: String = "BMCertificationActivity"
    /**
     * An absent extra leaves vm.managerID unchanged; a non-numeric string makes toLong throw
     * NumberFormatException.
     */
    fun initData() {
        //intent를 통해 전달 된 데이터 받기 (부킹매니저 정보)
        val _m = intent.getStringExtra("managerID")
        _m?.let {
            vm.managerID = _m.toLong()
        }
    }

    /**
     * Returns the intent that launched this screen as the result data.
     */
    private fun finishWithCurrentIntent(result: String) {
        finishWithIntent(intent, result)
    }

    private fun finishWithIntent(intent: Intent, result: String) {
        // The result code is always 1000, whichever path led here.
        setResult(
            1000,
            intent
        )
        finish()
    }
    /**
     * Acts only when UserCertIntroActivity accepts the request and result codes and data is
     * non-null. The JSON extra is parsed into a UserCertResult. Only resultCode "00" goes on to
     * the account confirmation; any other value, null included, shows the failure alert. super is
     * called in every case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (UserCertIntroActivity.shouldHandle(requestCode, resultCode, data) && data != null) {
            var manageGson = ActivityIntentBuilder()
                .recevier(UserCertWebActivity.UserCertResult::class.java)
            val result =
                manageGson.gson.fromJson(
                    manageGson.getExtraString(data),
                    UserCertWebActivity.UserCertResult::class.java
                )
            if ("00" == result.resultCode) {
                // On success this finishes with the certification result intent, not the launching
                // one.
                vm.requestBMAccountAuthOK(vm.managerID
                ) { finishWithIntent(data, it) }
            } else {
                showAlert(
                    getString(StringResources.bookingmanager_account_info_certification_fail_alert_msg),
                    null, null
                )
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun reconnect() {

    }

    /**
     * Order matters: initData needs vm, which must exist after super.onCreate, and the compose
     * content reads vm.managerID-dependent state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //실행 intent 획득
        initData()
        //content view
        val view = ComposeView(this).apply {
            this.setContent {
                UIContent(type = TYPE_APPBAR.TYPE_RIGHT_BTN
                    , backgroundColor = Color.White
                    , title =  stringResource(StringResources.bm_certification_title)
                    , onLeftClick = ::onBackPressed) {
                    //Locals
                    CompositionLocalProvider(
                        LocalBMCertificationActivity provides this@BMCertificationActivity,
                        LocalBMCertificationViewModel provides this@BMCertificationActivity.vm
                    ) {
                        // UI Screen 호출
                        val state = vm.collectAsState()
                        // Holds SideEffect.None until the view model emits its first side effect.
                        val sideEffect =
                            vm.container.sideEffectFlow.collectAsState(SideEffect.None)

                        // The retry callback passes an Int that onRetry matches against RetryType
                        // ordinals.
                        UIBMCertificationInitPage(
                            state.value,
                            sideEffect.value
                        ) { onRetry(it) }
                    }
                }
            }
        }
        setContentView(view)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the certification screens, so the intro
        // info is loaded again each time.
        vm.requestUserCertIntroInfo("checked")
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Matching is by enum ordinal, so reordering RetryType constants changes which request a given
     * Int triggers; values that match neither are ignored.
     */
    fun onRetry(retryType: Int) {
        if (retryType == BMCertificationViewModel.RetryType.TYPE_BMCERTIFICATION_INFO.ordinal) {
            vm.requestUserCertIntroInfo("checked")
        } else if (retryType == BMCertificationViewModel.RetryType.TYPE_BMCERTIFICATION_AUTH_OK.ordinal) {
            // Unlike the success path in onActivityResult, this retry finishes with the launching
            // intent.
            vm.requestBMAccountAuthOK(vm.managerID) {
                finishWithCurrentIntent(
                    it
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun startActivityForResult(activity: BaseActivity?, managerID: Long, launcher: ActivityResultLauncher<Intent>) {
            activity?.run {
                try {
                    ActivityIntentBuilder()
                        .context(activity)
                        .recevier(BMCertificationActivity::class.java)
                        .with("managerID", managerID)
                        .launch(launcher)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
