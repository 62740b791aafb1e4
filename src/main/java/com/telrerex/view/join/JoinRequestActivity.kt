/*
 * Runs a multi-step join request flow (deposit, participation, payment, result) as one Compose
 * screen whose state comes from the view model. The sequence id passed under the extra key "s" is
 * given to the view model in onCreate before the UI is built. The result step reads that id again
 * to open the viewer. Page events go to handlePageEvent, which unwraps each step's sub-event and
 * forwards it to a per-step handler; most handlers call the view model. Back presses and the close
 * icon also go through the view model, and when this screen is destroyed it asks the main screen's
 * booking list to refresh.
 */
package com.telrerex.view.join

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.join.deposit.DepositPage
import app.join.deposit.JoinPaymentPage
import app.join.deposit.JoinResultPage
import app.join.deposit.ParticipationPage
import app.resources.DrawableIds2
import app.theme.COLOR_WHITE
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.clickableSingle
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.view.join.viewmodel.JoinRequestViewModel
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.join.page.UIJoinRequestPage

class JoinRequestActivity : BaseJoinRequestActivity() {
    companion object {
        /**
         * Starts this screen for the given sequence. The extra key "s" must match the key that
         * onCreate and the result handler read.
         */
        fun startActivity(context: Context, seq:String) {
            Intent(context, JoinRequestActivity::class.java).apply {
                putExtra("s", seq)
            }.run {
                context.startActivity(this)
            }
        }
    }

    /**
     * Assigned in onCreate. A result with RESULT_OK runs launcherOnSuccess, and any other result
     * code is ignored.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Callback for the next successful launcher result. While it is null, a success does nothing.
     */
    var launcherOnSuccess: (()->Unit)? = null

    private fun handleDepositEvent(event: DepositPage.DepositPageAction) {
        when(event){
            DepositPage.DepositPageAction.BottomAction -> {
                mViewModel.onDepositDone()
            }
        }
    }

    private fun handleParticipationEvent(event: ParticipationPage.PageAction) {
        when(event) {
            ParticipationPage.PageAction.FriendUpdate -> { mViewModel.onParticipationFriendUpdate()
            }
            ParticipationPage.PageAction.FriendDelete -> { mViewModel.onParticipationFriendDelete()
            }
            ParticipationPage.PageAction.FriendAdd -> { mViewModel.onParticipationFriendAdd()
            }
            ParticipationPage.PageAction.BottomAction -> {
                mViewModel.onParticipationDone()
            }
        }
    }

    private fun handlePaymentEvent(event: JoinPaymentPage.Action) {
        when(event){
            JoinPaymentPage.Action.PaymentChange -> { mViewModel.onPaymentChange() }
            is JoinPaymentPage.Action.GoToWebPage -> { KakaoWebActivity.startActivity(this, event.url) }
            JoinPaymentPage.Action.BottomAction -> { mViewModel.onPaymentDone() }
        }
    }

    private fun handleViewerEvent(event: JoinResultPage.JoinResultAction) {
        when(event){
            JoinResultPage.JoinResultAction.BottomAction -> {
                // Finishing first makes the viewer replace this screen rather than stack on top of
                // it. The intent can still be read afterwards, and a missing extra gives an empty
                // sequence.
                finish()
                val seq = intent.getStringExtra("s") ?: ""
                JoinViewerActivity.startActivity(this, seq) }
        }
    }

    /**
     * Dispatches by step type, passing only the wrapped subEvent to the matching per-step handler.
     */
    fun handlePageEvent(event: UIJoinRequestPage.Event){
        when(event){
            is UIJoinRequestPage.Event.DepositEvent -> {
                handleDepositEvent(event.subEvent)
            }

            is UIJoinRequestPage.Event.ParticipationEvent -> {
                handleParticipationEvent(event.subEvent)
            }

            is UIJoinRequestPage.Event.PaymentEvent -> {
                handlePaymentEvent(event.subEvent)
            }

            is UIJoinRequestPage.Event.ResultEvent -> {
                handleViewerEvent(event.subEvent)
            }
        }
    }

    lateinit var mViewModel: JoinRequestViewModel

    /**
     * The default back behavior is not called, so the view model decides whether to step back or
     * leave.
     */
    override fun onBackPressed() {
        mViewModel.onBackClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string rather than null before it is passed to init.
        var seq = intent.getStringExtra("s") ?: ""

        mViewModel.init(seq)

        // Registered in onCreate so the launcher exists before the activity starts, which the
        // result API requires.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                launcherOnSuccess?.invoke()
            }
        }

        val view = ComposeView(this)
            .apply {
                setContent {
                    val uiState2 by mViewModel.uiState.observeAsState()
                    UIContent(
                        type = TYPE_APPBAR.TYPE_RIGHT_BTN,
                        backgroundColor = COLOR_WHITE,
                        title = if (uiState2!!.hasData) { mViewModel.titleValue() } else {""},
                        onLeftClick = if (uiState2!!.hasData) { mViewModel.backValue() } else {null},
                        rightContent = {
                            Icon(
                                painter = painterResource(DrawableIds2.ic_close_round_black),
                                contentDescription = "close",
                                modifier = Modifier
                                    .clickableSingle { mViewModel.onCloseClick() }
                                    .padding(14.dp),
                            )
                        },
                        content = {
                            UIJoinRequestPage.Page( uiState2!!, event = {handlePageEvent(it)})
                        },
                    )
                }
            }
        setContentView(view)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The safe calls make this a no-op when the main activity, its booking fragment or that
        // fragment's view model is absent.
        MainActivityKt.mainInstance?.mybookingFragment?.vm?.refreshMyBookList()
    }

    /**
     * Left empty, so a reconnect triggers nothing on this screen.
     */
    override fun reconnect() {

    }
}
