/*
 * Shows the membership settings screen and turns each menu event into navigation. Cash-back
 * management and payment history open through deep links, the FAQ and the membership terms open as
 * in-app web pages, and withdrawal opens its own screen. All of these except the terms page also
 * log a tap event through LogHelper. onCreate sets the Compose content under a default app bar
 * whose back action finishes the activity.
 */
package com.dramedex.tf1.telrerex.view.membership

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.telrerex.common.composeui.TYPE_APPBAR
import com.dramedex.tf1.telrerex.common.composeui.UIContent
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.common.KakaoWebActivity
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.membership.composeui.UIMembershipSetting
import app.theme.COLOR_WHITE

class MembershipSettingActivity : BaseActivity() {
    companion object {
        fun startActivity(context: Context) {
            // A plain explicit intent with no extras, so the screen needs no input from its
            // caller.
            val intent = Intent(context, MembershipSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    fun handleSettingEvent(e: UIMembershipSetting.Event) {
        when (e) {
            UIMembershipSetting.Event.CashBackManage -> {
                // Goes through DeepLinkHelper, the same helper the management screen uses, instead
                // of starting an activity directly.
                val deeplink = "midazo://midazo_host?type=cashBackManage"
                DeepLinkHelper.redirectDeeplink(this, deeplink)
                LogHelper.getInstance().setLog(LogHelper.EventName.mem_manage_setting_cash_tap.name)
            }

            UIMembershipSetting.Event.PaymentHistory -> {
                val deeplink = "midazo://midazo_host?type=kgpaymentlist&screen=1"
                DeepLinkHelper.redirectDeeplink(this,deeplink)
                LogHelper.getInstance().setLog(LogHelper.EventName.mem_manage_setting_paydetail_tap.name)
            }

            UIMembershipSetting.Event.FAQ -> {
                // Web pages open in the in-app web activity, with a fixed title shown for each
                // page.
                val url = "https://webview.midazo.example/etc/faq-qna"
                val title = "자주 묻는 질문"
                KakaoWebActivity.startActivity(this,url,title)
                LogHelper.getInstance().setLog(LogHelper.EventName.mem_manage_setting_FAQ_tap.name)
            }

            UIMembershipSetting.Event.UsageTerm -> {
                val url = "https://cf-images.midazo.example/appText/terms_membership.html"
                val title = "멤버십 이용약관"
                // Unlike the other entries, opening the terms page logs no event.
                KakaoWebActivity.startActivity(this,url,title)
            }

            UIMembershipSetting.Event.WithdrawMembership -> {
                MembershipWithdrawActivity.startActivity(this)
                LogHelper.getInstance().setLog(LogHelper.EventName.mem_manage_setting_unsub_tap.name)
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is built with apply, and also then hands it to setContentView.
        ComposeView(this).apply {
            setContent {
                UIContent(
                    TYPE_APPBAR.TYPE_DEFAULT,
                    COLOR_WHITE,
                    "멤버십 설정",
                    null, null, null, {
                        finish()
                    }, null, null, null, null, null,
                    {
                        // Each menu tap from the settings content is forwarded to
                        // handleSettingEvent.
                        UIMembershipSetting.Content { handleSettingEvent(it) }
                    }
                )
            }
        }.also {
            setContentView(it)
        }
    }

    override fun reconnect() {
    }
}
