/*
 * Shows the membership management screen in Compose and routes each screen event to the view
 * model, another activity, a deep link or a log entry. The two companion starters open it without
 * a transition animation, and one of them also adds a "deepLinkUrl" extra. initData follows that
 * link once, from onCreate and from onNewIntent. onResume asks the view model to fetch, passing
 * true only on the first resume after creation, and the content recomposes whenever the view
 * model's uiState LiveData changes.
 */
package com.dramedex.tf1.telrerex.view.membership

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.base.BaseActivity
import membership.manage.MembershipManageScreen
import membership.MembershipManageViewModel
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_WHITE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.ActivityIntentBuilder
import app.util.AppUtils

class MembershipManageActivity : MembershipManageHiltActivity() {
    lateinit var mViewModel: MembershipManageViewModel

    /**
     * True until the first onResume, which passes it to fetch and then clears it, so every later
     * resume fetches with false.
     */
    var onCreated = true

    companion object {
        fun startActivity(act: BaseActivity) {
            try {
                ActivityIntentBuilder().context(act).recevier(MembershipManageActivity::class.java)
                    .startActivity()
                // Zero enter and exit animations make the switch to this screen happen without a
                // visible transition.
                act.overridePendingTransition(0, 0)
            } catch (e: Exception) {
            }
        }

        fun startActivity(act: BaseActivity, deepLinkUrl: String) {
            try {
                ActivityIntentBuilder().context(act).recevier(MembershipManageActivity::class.java)
                    .with("deepLinkUrl", deepLinkUrl)
                    .startActivity()
                act.overridePendingTransition(0, 0)
            } catch (e: Exception) {
            }
        }
    }

    /* 결제수단 변경 */
    private fun requestPaymentMethodChange() {
        // The view model reports its outcome as a message string, which is shown to the user as a
        // short toast.
        mViewModel.changePaymentMethod { message ->
            showPaymentMethodToast(message)
        }
    }

    private fun showPaymentMethodToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun requestRenewPayment() {
        mViewModel.renewPayment { message -> showRenewToast(message) }
    }

    private fun showRenewToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Maps each screen event to one action; DeepLink and MoveBanner carry data, and the other
     * events are matched as fixed objects.
     */
    private fun handleEvent(e: MembershipManageScreen.Event2) {
        when (e) {
            MembershipManageScreen.Event2.Back -> {
                requestRenewPayment()
            }

            MembershipManageScreen.Event2.Cancel -> {

            }

            MembershipManageScreen.Event2.Close -> {
                /* 멤버십 설정 화면으로 이동 */
                MembershipSettingActivity.startActivity(this)
            }

            MembershipManageScreen.Event2.Refresh -> {
                requestPaymentMethodChange()
            }

            is MembershipManageScreen.Event2.DeepLink -> {
                // The callback given to redirectDeeplink refetches with false, the same flag used
                // for resumes after the first.
                DeepLinkHelper.redirectDeeplink(this, e.url) {
                    mViewModel.fetch(false)
                }
            }

            is MembershipManageScreen.Event2.MoveBanner -> {
                AppUtils.moveWebPage(this, e.banner)
                // Example: a banner with baSeq 7 logs the event name "rbb7_test1_tap".
                val eventName = "rbb" + e.banner.baSeq + "_test1_tap"
                // Keys and values alternate in this array and are spread into setLog as varargs.
                val bannerInfo = arrayOf("bannerName", e.banner.name, "seq", e.banner.eventSeq.toString())
                LogHelper.getInstance().setLog(eventName, *bannerInfo)
            }
        }
    }

    fun initData(intent: Intent) {
        // Runs only when the extra is present; without a deep link, initData does nothing.
        intent.getStringExtra("deepLinkUrl")?.let { url ->
            DeepLinkHelper.redirectDeeplink(this, url)
            // Removing the extra keeps the same link from being followed again if this intent
            // reaches initData a second time.
            intent.removeExtra("deepLinkUrl")
        }
    }

    // Activity 라이프사이클
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = getIntent()
        initData(intent)

        // Logged once per onCreate, not on every resume.
        LogHelper.getInstance().setLog(LogHelper.EventName.mem_manage_enter.name)
        val view = ComposeView(this).apply {
            setContent {
                // observeAsState recomposes this content on each LiveData update, starting from
                // the value the LiveData holds at that moment.
                val uiState by mViewModel.uiState.observeAsState()
                UIContent(
                    TYPE_APPBAR.TYPE_RIGHT_BTN,
                    COLOR_WHITE,
                    "티타임 멤버십",
                    null, null, null, {
                        // The app bar's back callback closes this screen.
                        finish()
                    }, null,
                    null,
                    null, {
                        // The right-side app bar text opens the settings screen and logs the tap.
                        Text(
                            "설정",
                            modifier = Modifier
                                .padding(0.dp, 0.dp, 20.dp, 0.dp)
                                .composedClickable(onClick = {
                                    MembershipSettingActivity.startActivity(this@MembershipManageActivity)
                                    LogHelper.getInstance()
                                        .setLog(LogHelper.EventName.mem_manage_setting_tap.name)
                                }),
                            color = COLOR_GRAY_400,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                    }, null, {
                        // The !! requires uiState to hold a value by the time this content
                        // composes.
                        MembershipManageScreen.Content(state = uiState!!, event = ::handleEvent)
                    }
                )
            }
        }
        setContentView(view)
    }

    override fun reconnect() {
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent delivered to the running instance goes through the same deep-link handling
        // as onCreate.
        initData(intent)
    }

    override fun onPause() {
        super.onPause()
        // Clears the shared isShowBanner collection each time this screen leaves the foreground.
        StaticDataHelper.getInstance().isShowBanner.clear()
    }

    override fun onResume() {
        super.onResume()
        // Example: the first resume after onCreate calls fetch(true), and every later resume calls
        // fetch(false).
        mViewModel.fetch(onCreated)
        onCreated = false
    }
}
