/*
 * Hosts the cash-back management screen in a Compose view. It provides itself and the view model
 * through composition locals and renders UICashBackInitPage from the view model's state and
 * progress side effects. It asks the view model to reload the saved cash-back info on every resume
 * and on retry.
 */
package com.dramedex.tf1.telrerex.view.cashback

import android.os.Bundle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import cashbackui.UICashBackInitPage
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.cashback.viewmodel.CashBackManageViewModel
import app.cashback.locals.LocalCashBackManageActivity as localCashBackManageActivity
import app.cashback.locals.LocalCashBackManageViewModel as localCashBackManageViewModel
import org.orbitmvi.orbit.compose.collectAsState
import app.progress.ProgressState
import app.theme.COLOR_WHITE

class CashBackManageActivity : BaseCashBackManageActivity() {

    /**
     * Not set in this class. It must be assigned before onCreate builds the content and before
     * onResume runs, or reading the lateinit throws.
     */
    lateinit var vm: CashBackManageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = ComposeView(this)
        rootView.setContent {
            UIContent(
                type = TYPE_APPBAR.TYPE_DEFAULT, backgroundColor = COLOR_WHITE, title = "환급캐시 관리",
                onLeftClick = {
                    finish()
                },
                content = {
                    CompositionLocalProvider(
                        localCashBackManageActivity provides this@CashBackManageActivity,
                        localCashBackManageViewModel provides vm
                    ) {
                        val state by vm.collectAsState()
                        // Side effects are one-shot, so starting from ShowProgress keeps the
                        // spinner up until the view model posts its first effect.
                        val progressState by vm.container.sideEffectFlow.collectAsState(initial = ProgressState.ShowProgress)
                        UICashBackInitPage(state = state, progressState = progressState, onRetry = {
                            onRetry(it)
                        })
                    }
                }
            )
        }
        setContentView(rootView)
        LogHelper.getInstance().setLog(LogHelper.EventName.cashmanage_enter.name)
    }

    override fun reconnect() {

    }

    /**
     * Runs after onCreate and again whenever the screen comes back, so the info is fetched again
     * each time it becomes visible.
     */
    override fun onResume() {
        super.onResume()
        // 환급 캐시 가져오기
        vm.requestCashBackSaveInfo()
    }

    fun onRetry(retryType: Int) {
        // Retry codes are enum ordinals, matching what the view model puts in its error statuses.
        // Any other code is ignored.
        when (retryType) {
            CashBackManageViewModel.RetryType.TYPE_CASHBACK_INFO.ordinal -> {
                vm.requestCashBackSaveInfo()
            }
        }
    }
}
