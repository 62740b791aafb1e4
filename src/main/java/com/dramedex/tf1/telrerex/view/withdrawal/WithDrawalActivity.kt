/*
 * Shows a withdrawal screen in Compose that switches between an input page and a completion page
 * based on the view model's withDrawalCompleted flag. The view model vm is used by onCreate,
 * onResume, onActivityResult and onRetry, so it must be initialized before any of them run, or
 * reading the lateinit property throws. Withdrawal info is requested again on every resume and on
 * a retry of the info type. A successful user-certification result returned through
 * onActivityResult is forwarded to vm. Page displays and close taps are logged through LogHelper.
 */
package com.dramedex.tf1.telrerex.view.withdrawal

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_WHITE
import app.util.ActivityIntentBuilder
import sideeffect.WithDrawalSideEffect
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.composedClickable
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.usercert.UserCertIntroActivity
import com.dramedex.tf1.telrerex.view.usercert.UserCertWebActivity
import com.dramedex.tf1.telrerex.view.withdrawal.composeui.UIWithDrawalCompletePage
import com.telrerex.view.withdrawal.composeui.UIWithDrawalInitPage
import com.dramedex.tf1.telrerex.view.withdrawal.viewmodel.WithDrawalViewModel
import org.orbitmvi.orbit.compose.collectAsState

class WithDrawalActivity : WithDrawalBase() {

    lateinit var vm: WithDrawalViewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results that UserCertIntroActivity.shouldHandle accepts and that carry a non-null
        // Intent are parsed here. Every other result goes only to super.
        if (UserCertIntroActivity.shouldHandle(requestCode, resultCode, data) && data != null) {
            val builder = ActivityIntentBuilder()
                .recevier(UserCertWebActivity.AccountVerificationResult::class.java)
            // The extra string read from the Intent is parsed as JSON into
            // AccountVerificationResult, using the Gson instance the builder exposes.
            val result = builder.gson.fromJson(
                builder.getExtraString(data),
                UserCertWebActivity.AccountVerificationResult::class.java
            )
            // Only a resultCode of exactly "00" sends the certification to the view model. Any
            // other value, including null, shows resultMsg in an alert instead.
            if ("00" == result.resultCode) {
                vm.sendIntent(userCert = result)
            } else {
                showAlert(result.resultMsg, null)
            }
        }
        // The superclass still receives every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(ComposeView(this).apply {
            setContent {

                // Each new view model state recomposes this content, so the page choice below
                // follows the state.
                val state by vm.collectAsState()

                // The value starts as None until the side-effect flow emits, and the latest effect
                // is passed to the input page.
                val sideEffect by vm.container.sideEffectFlow.collectAsState(WithDrawalSideEffect.None)

                // When withDrawalCompleted becomes true, the input page is replaced by the
                // completion page within the same ComposeView.
                if (!state.withDrawalCompleted)
                    UIContent(
                        TYPE_APPBAR.TYPE_DEFAULT, COLOR_WHITE,
                        "출금 신청", null, null,
                        null, { finish()
                            // The close tap is still logged after finish(), because finish() does
                            // not stop the rest of this lambda from running.
                            LogHelper.getInstance().setLog(LogHelper.EventName.withdraw_close_btn_tap.name)
                        }, null,
                        null, null, null,
                        null,
                        {
                            UIWithDrawalInitPage(
                                state,
                                sideEffect,
                                vm,
                                onRetry = {
                                    onRetry(it)
                                }
                            )
                        }
                    ).also {
                        // This runs once each time this page enters composition, not on every
                        // recomposition, so withdraw_show is logged once per display.
                        LaunchedEffect(Unit) {
                            LogHelper.getInstance().setLog(LogHelper.EventName.withdraw_show.name)
                        }
                    }
                else
                    UIContent(
                        TYPE_APPBAR.TYPE_RIGHT_BTN, COLOR_WHITE, "",
                        null, null, null,
                        null, null, null,
                        null,
                        {
                            // The close icon fills the app bar's right-button slot. Its 24dp box
                            // minus 3dp of padding on each side leaves 18dp for the drawn image.
                            Image(
                                painterResource(R.drawable.ic_mybooking_automatching_close),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(top = 14.dp, end = 14.dp)
                                    .size(24.dp)
                                    .padding(3.dp)
                                    .composedClickable {
                                        finish()
                                        LogHelper.getInstance().setLog(LogHelper.EventName.withdraw_end_close_tap.name)
                                    }
                            )
                        },
                        null,
                        {
                            // The completion page receives only the state, with no view model or
                            // callbacks.
                            UIWithDrawalCompletePage(state)
                        }
                    ).also {
                        // As with the first page, withdraw_end_show is logged once per display.
                        LaunchedEffect(Unit) {
                            LogHelper.getInstance().setLog(LogHelper.EventName.withdraw_end_show.name)
                        }
                    }


            }

        })

    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate on first launch and again whenever the screen returns to the
        // foreground, for example after certification, so the info is refreshed each time.
        vm.requestWithDrawalInfo()
    }

    override fun reconnect() {
        // do nothing
    }

    fun onRetry(type: Int) {
        // Retry types are passed as RetryType ordinals, and only TYPE_WITHDRAWAL_INFO triggers a
        // request. Any other value is ignored.
        if (type == WithDrawalViewModel.RetryType.TYPE_WITHDRAWAL_INFO.ordinal) {
            vm.requestWithDrawalInfo()
        }
    }

}
