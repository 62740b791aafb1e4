/*
 * Shows the details of one join post in Compose, with all data and decisions held by
 * JoinViewerViewModel. Launch goes through the companion's startActivity, which stores the post's
 * seq under the extra "s". Each onStart passes that seq to the view model's init, and onNewIntent
 * swaps in the newer intent first. The screen observes the view model's uiState, shows share and
 * edit buttons in the app bar from its permission checks, and routes every page action through
 * handleEvent back to the view model.
 */
package com.telrerex.view.join

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.clickableSingle
import com.telrerex.helper.AirbridgeLogger
import com.telrerex.view.join.viewmodel.JoinViewerViewModel
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.compose.setBackgroundColor
import app.join.page.UIJoinViewerPage
import app.join.page.UIJoinViewerPage.UIJoinViewerAction
import app.resources.DrawableIds2
import app.theme.COLOR_GRAY_600
import app.theme.COLOR_WHITE

class JoinViewerActivity : BaseJoinViewerActivity() {
    /**
     * Must be assigned before onStart calls init and before the composed content first reads
     * uiState.
     */
    lateinit var mViewModel: JoinViewerViewModel
    /**
     * When true, closing this screen asks the main activity's booking fragment to reload its list.
     * It is true unless something clears it.
     */
    var refreshMyBookList = true

    /**
     * Sends the system back press to the same view model handler as the app bar's left button, so
     * both take the same path instead of finishing directly.
     */
    override fun onBackPressed() {
        mViewModel.onAppBarBack()
    }

    override fun reconnect() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val composeView = ComposeView(this)
        composeView.setContent {
            // This reads the LiveData's current value, so it is null until the view model has
            // posted a state.
            val uiState by mViewModel.uiState.observeAsState()
            uiState?.let {
                if (it.hasData) {
                    // This sits in the composition body, so it logs again each time this content
                    // recomposes while data is present.
                    AirbridgeLogger.setLog("join_detail_enter", label = it.clubTitle, logToAirbridge = true)
                }
            }
            // Declares a preset app bar with a right-side slot, a white background and the screen
            // title.
            UIContent(
                TYPE_APPBAR.TYPE_RIGHT_BTN,
                COLOR_WHITE,
                "조인 모집 상세",
                onLeftClick = { mViewModel.onAppBarBack() },
                rightContent = {
                    Crossfade(
                        targetState = uiState!!.hasData && mViewModel.canShare(),
                        content = {
                            if (it) {
                                Image(
                                    painter = painterResource(DrawableIds2.ic_share_24),
                                    contentDescription = "share",
                                    modifier = Modifier
                                        .clickableSingle {
                                            mViewModel.onAppBarShare()
                                        }
                                        .padding(6.dp)
                                )
                            }
                        },
                        label = "share",
                    )
                    Crossfade(
                        targetState = uiState!!.hasData && mViewModel.canEdit(),
                        content = {
                            if (it) {
                                //툴팁 컨트롤
                                val balloonBuilder = rememberBalloonBuilder {
                                    composeView.elevation = 0f
                                    setMarginTop(4)
                                    setMarginRight(12)
                                    setPadding(8)
                                    setCornerRadius(4f)
                                    setBackgroundColor(COLOR_GRAY_600)
                                    setArrowSize(9)
                                    setArrowTopPadding(2)
                                    // The arrow sits at 0.91 of the balloon's width, near its
                                    // right edge above the edit icon, and the balloon dismisses
                                    // itself after 3000 ms.
                                    setArrowPosition(0.91f)
                                    setAutoDismissDuration(3000L)
                                }

                                Balloon(
                                    builder = balloonBuilder,
                                    modifier = Modifier.padding(6.dp),
                                    balloonContent = {
                                        Text(
                                            modifier = Modifier
                                                .padding(4.dp)
                                                .width(180.dp),
                                            text = "내 조인 글을 수정/삭제 할 수 있습니다.",
                                            color = COLOR_WHITE,
                                            fontSize = 13.sp,
                                            lineHeight = 14.sp,
                                            fontWeight = FontWeight.W400,
                                        )
                                    }
                                ) { balloonWindow ->
                                    LaunchedEffect("edit_tooltip") {
                                        // The tooltip flag is kept in a private preferences file
                                        // named after this screen, so it persists across launches.
                                        val prefs = composeView.context.getSharedPreferences(
                                            "JoinViewerActivity",
                                            Context.MODE_PRIVATE
                                        )
                                        // The flag defaults to true, so the tooltip shows on the
                                        // first edit-capable view, then is written false and never
                                        // shows again. The constant key restarts the effect only
                                        // when this branch re-enters composition.
                                        if (prefs.getBoolean("edit_tooltip", true)) {
                                            balloonWindow.showAlignBottom()
                                            prefs.edit().putBoolean("edit_tooltip", false)
                                                .apply()  //1회 표시
                                        }
                                    }
                                    Image(
                                        painter = painterResource(DrawableIds2.ic_edit_24),
                                        contentDescription = "edit",
                                        modifier = Modifier.clickableSingle {
                                            mViewModel.onAppBarEdit()
                                        }
                                    )
                                }
                            }
                        },
                        label = "edit",
                    )
                    Spacer(modifier = Modifier.size(6.dp))
                },
            ) {
                // The page reports user actions as UIJoinViewerAction values, and every one is
                // forwarded to handleEvent.
                UIJoinViewerPage.Content(uiState!!) {
                    handleEvent(it)
                }
            }
        }
        setContentView(composeView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The call chain is null-safe, so nothing happens if the main activity, the fragment or
        // its vm is absent.
        if (refreshMyBookList) {
            MainActivityKt.mainInstance?.mybookingFragment?.vm?.refreshMyBookList()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that a later onStart reads the new seq rather than the
        // original one.
        setIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // A missing extra becomes an empty string. Init runs on every start, so returning to this
        // screen reloads the post.
        val s = intent.getStringExtra("s") ?: ""
        mViewModel.init(s)
    }

    /**
     * Maps each page action one-to-one onto a view model handler. The friend actions also pass
     * along the index of the friend they target.
     */
    private fun handleEvent(event: UIJoinViewerAction) {
        when (event) {
            UIJoinViewerAction.InformationClub -> {
                mViewModel.onInformationClub()
            }
            is UIJoinViewerAction.FriendConversation -> {
                mViewModel.onFriendConversation(event.index)
            }
            is UIJoinViewerAction.FriendDelete -> {
                mViewModel.onFriendDelete(event.index)
            }
            UIJoinViewerAction.PaymentChange -> {
                mViewModel.onPaymentChange()
            }
            UIJoinViewerAction.Report -> {
                mViewModel.onReport()
            }
            UIJoinViewerAction.LightGrayButton -> {
                mViewModel.onLightGrayButton()
            }
            UIJoinViewerAction.DarkGrayButton -> {
                mViewModel.onDarkGrayButton()
            }
            UIJoinViewerAction.PrimaryButton -> {
                mViewModel.onPrimaryButton()
            }
        }
    }

    companion object {
        /**
         * NEW_TASK lets a non-activity context start this screen. SINGLE_TOP reuses an instance
         * already on top, delivering the seq through onNewIntent instead of creating a second one.
         */
        fun startActivity(context: Context, seq: String) {
            Intent(context, JoinViewerActivity::class.java).apply {
                putExtra("s", seq)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(this)
            }
        }
    }
}
