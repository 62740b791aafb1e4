/*
 * Hosts the join editor screen as an Activity whose UI is built with Compose. The companion
 * builders pack a seq, mode and optional friend count, payment flag or JSON payload into Intent
 * extras, and onCreate reads them back and hands them to JoinEditorViewModel.init. The Compose
 * content re-renders from the view model's uiState, and every page event goes through
 * dispatchPageEvent to a handler that either calls the view model or opens another activity. The
 * result launcher fires launcherOnSuccess on RESULT_OK, and onDestroy asks the main screen to
 * refresh its booking list.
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
import app.join.deposit.JoinPaymentPage
import app.join.deposit.JoinResultPage
import app.join.deposit.RecruitPage
import app.resources.DrawableIds2
import app.theme.COLOR_WHITE
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.clickableSingle
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.join.viewmodel.JoinEditorViewModel
import com.google.gson.Gson
import com.dramedex.tf1.telrerex.data.model.join.JoinInfoData
import com.dramedex.tf1.telrerex.view.join.page.UIJoinEditorPage
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

class JoinEditorActivity: BaseJoinEditorActivity() {

    // Extras: "s" = seq, "c" = friend count, "m" = mode, "d" = JSON data
    companion object {
        /**
         * Extra key for whether payment is already done; only the create builder sets it, and it
         * defaults to false.
         */
        const val EXTRA_KEY_ISPAYMENTED = "p"

        /**
         * The create mode is the only builder that sets the friend count "c" and can launch
         * through a caller-supplied launcher so the caller receives a result.
         */
        fun startActivityForCreate(
            context: Context,
            seq:String,
            friendCount:String,
            launcher: ActivityResultLauncher<Intent>? = null,
            isPayment:Boolean = false
        ) {
            val intent = Intent(context, JoinEditorActivity::class.java).apply {
                putExtra("s", seq)
                putExtra("c", friendCount)
                putExtra("m", "Create")
                putExtra(EXTRA_KEY_ISPAYMENTED, isPayment)
            }
            // launch returns a non-null Unit whenever launcher is present, so the elvis branch
            // calls startActivity only when launcher is null.
            launcher?.launch(intent) ?: context.startActivity(intent)
        }

        /**
         * Directly mode serializes the whole JoinInfoData to JSON under "d" and takes the seq from
         * data.info.resSeq; no count is sent, so onCreate passes "" for it.
         */
        fun startActivityForDirectly(context: Context, data:JoinInfoData) {
            val intent = Intent(context, JoinEditorActivity::class.java).apply {
                putExtra("s", data.info.resSeq)
                putExtra("m", "Directly")
                putExtra("d", Gson().toJson(data))
            }
            context.startActivity(intent)
        }

        /**
         * Update mode carries only the seq, so count and data reach the view model as empty
         * strings.
         */
        fun startActivityForUpdate(context:Context, seq:String) {
            val intent = Intent(context, JoinEditorActivity::class.java).apply {
                putExtra("s", seq)
                putExtra("m", "Update")
            }
            context.startActivity(intent)
        }
    }

    /**
     * Called only when the activity started through launcher returns RESULT_OK; while null,
     * results are ignored, and the last assigned callback wins.
     */
    var launcherOnSuccess: (()->Unit)? = null
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Routes each of the three wrapped page events to the handler for the sub-page that emitted
     * it.
     */
    private fun dispatchPageEvent(event: UIJoinEditorPage.Event) {
        when (event) {
            is UIJoinEditorPage.Event.RecruitEvent -> handleRecruitEvent(event.subEvent)
            is UIJoinEditorPage.Event.PaymentEvent -> handlePaymentEvent(event.subEvent)
            is UIJoinEditorPage.Event.ResultEvent -> handleDoneEvent(event.subEvent)
        }
    }

    private fun handlePaymentEvent(event: JoinPaymentPage.Action) {
        when (event) {
            JoinPaymentPage.Action.PaymentChange -> {
                mViewModel.onPaymentChange()
            }
            JoinPaymentPage.Action.BottomAction -> {
                mViewModel.onPaymentDone()
            }
            is JoinPaymentPage.Action.GoToWebPage -> {
                // Opens the URL carried by the action in KakaoWebActivity, leaving this editor on
                // the back stack.
                KakaoWebActivity.startActivity(this, event.url)
            }
        }
    }

    private fun handleRecruitEvent(event: RecruitPage.Action) {
        when (event) {
            RecruitPage.Action.ConditionInfo -> {
                mViewModel.onRecruitConditionInfo(false)
            }
            is RecruitPage.Action.ConditionAge -> {
                // Age, gender and stroke actions pass the whole action object, while the intro
                // action passes only its value.
                mViewModel.onRecruitConditionAge(event)
            }
            is RecruitPage.Action.ConditionGender -> {
                mViewModel.onRecruitConditionGender(event)
            }
            is RecruitPage.Action.ConditionStroke -> {
                mViewModel.onRecruitConditionStroke(event)
            }
            is RecruitPage.Action.ConditionIntro -> {
                mViewModel.onRecruitConditionIntro(event.value)
            }
            RecruitPage.Action.FriendAdd -> {
                mViewModel.onRecruitFriendAdd()
            }
            is RecruitPage.Action.FriendDelete -> {
                mViewModel.onRecruitFriendDelete(event.index)
            }
            is RecruitPage.Action.FriendUpdate -> {
                mViewModel.onRecruitFriendUpdate(event.index)
            }
            RecruitPage.Action.BottomAction -> {
                mViewModel.onRecruitDone()
            }
            is RecruitPage.Action.RecruiterEdit -> {
                // Any payload on RecruiterEdit is not read; only the modify call is made.
                mViewModel.onRecruitStrokeModify()
            }
        }
    }

    private fun handleDoneEvent(event: JoinResultPage.JoinResultAction) {
        when (event) {
            JoinResultPage.JoinResultAction.BottomAction -> {
                finish()
                // The seq is read again from the intent, falling back to "" when the extra is
                // absent, and the viewer is started from this finishing activity.
                val seq = intent.getStringExtra("s") ?: ""
                JoinViewerActivity.startActivity(this, seq)
            }
        }
    }

    override fun onBackPressed() {
        // Back handling goes wholly to the view model; super is not called, so the default finish
        // on back does not run here.
        mViewModel.onBackClick()
    }

    override fun reconnect() {
    }

    lateinit var mViewModel:JoinEditorViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras become "", so init always receives non-null strings, including "d" when
        // no JSON was sent.
        val seq = intent.getStringExtra("s") ?: ""
        val count = intent.getStringExtra("c") ?: ""
        val mode = intent.getStringExtra("m") ?: ""
        val data = intent.getStringExtra("d")
        mViewModel.init(seq, count, mode, data?:"")

        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            if (result.resultCode == RESULT_OK) {
                launcherOnSuccess?.invoke()
            }
        }

        setContentView(ComposeView(this).apply {
            setContent {
                // Recomposes the whole screen on each new uiState value.
                val uiState by mViewModel.uiState.observeAsState()
                UIContent(
                    type = TYPE_APPBAR.TYPE_RIGHT_BTN,
                    backgroundColor = COLOR_WHITE,
                    title = if (uiState!!.hasData) mViewModel.titleValue() else "",
                    onLeftClick = if (uiState!!.hasData) mViewModel.backValue() else null,
                    rightContent = {
                        Icon(
                            painter = painterResource(id = DrawableIds2.ic_close_round_black),
                            contentDescription = "close",
                            modifier = Modifier
                                .clickableSingle {
                                    // The close icon defers to the view model, like the back
                                    // press.
                                    mViewModel.onCloseClick()
                                }
                                .padding(14.dp)
                        )
                    },
                    content = {
                        UIJoinEditorPage.Content(state = uiState!!) { event ->
                            dispatchPageEvent(event)
                        }
                    }
                )
            }
        })

    }

    override fun onDestroy() {
        // The safe-call chain makes the refresh a no-op when the main instance, its fragment or
        // its vm is null.
        super.onDestroy()
        // Refresh the booking list on the main screen once the editor closes
        MainActivityKt.mainInstance?.mybookingFragment?.vm?.refreshMyBookList()
    }

}
