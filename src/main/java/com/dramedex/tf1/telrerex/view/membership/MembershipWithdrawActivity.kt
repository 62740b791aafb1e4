/*
 * Shows the membership withdrawal screen in Compose, backed by an injected
 * MembershipWithdrawViewModel. The launch helper passes a popup flag as an intent extra, and
 * onCreate copies it into the view model's current state before building the Compose content. That
 * content collects state and side effects and sends retries back to the activity. Withdrawal info
 * is requested on every resume and again on retry.
 */
package com.dramedex.tf1.telrerex.view.membership

import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.membership.viewmodel.MembershipWithdrawViewModel
import membership.sideeffect.MembershipWithdrawSideEffect
import javax.inject.Inject
import org.orbitmvi.orbit.compose.collectAsState
import app.membership.withdraw.UIMembershipWithDrawInitPage
import app.util.ActivityIntentBuilder

class MembershipWithdrawActivity : MembershipWithdrawHiltActivity() {
    companion object {
        fun startActivity(act: BaseActivity, showPopup : Boolean = false) {
            // Any exception during launch is swallowed, so a failed start simply does nothing.
            try {
                ActivityIntentBuilder().context(act).recevier(MembershipWithdrawActivity::class.java).with("isShowWithDrawPopup", showPopup).startActivity()
                // Zero for both animations removes the screen transition.
                act.overridePendingTransition(0, 0)
            } catch (e: Exception) {
                //EMPTY
            }
        }
    }

    @Inject
    lateinit var vm: MembershipWithdrawViewModel

    var isShowWithDrawPopup : Boolean = false

    fun initData() {
        if(intent.hasExtra("isShowWithDrawPopup")) {
            val value = intent.getStringExtra("isShowWithDrawPopup")
            // A missing extra gives false; otherwise "true" in any letter case gives true, and any
            // other text gives false.
            isShowWithDrawPopup = value != null && value.toBoolean()
            vm.container.stateFlow.value.isShowWithDrawPopup = isShowWithDrawPopup
            vm.container.stateFlow.value.showWithdrawDialog.value = isShowWithDrawPopup
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.initData()

        val ComposeView = ComposeView(this).apply {
            setContent {

                val state by vm.collectAsState()
                // Starting from None gives the page a value before the first side effect arrives.
                val sideEffect by vm.container.sideEffectFlow.collectAsState(initial = MembershipWithdrawSideEffect.None)

                UIMembershipWithDrawInitPage(
                    uiState = state,
                    sideEffect = sideEffect,
                    viewModel = vm,
                    onRetry = { apiIdx -> onRetry(apiIdx) }
                )
            }
        }
        setContentView(ComposeView)
    }

    override fun onResume() {
        super.onResume()

        vm.requestWithDrawInfo()
    }

    override fun reconnect() {
    }

    fun onRetry(retryType: Int) {
        when (retryType) {
            // Retries are matched by enum ordinal; any other value is ignored.
            MembershipWithdrawViewModel.RetryType.TYPE_WITHDRAWINFO.ordinal -> vm.requestWithDrawInfo()
        }
    }
}
