/*
 * Click handler that logs a button-tap event, then opens the promotion index page in a web
 * activity started from state.act.
 */
package com.telrerex.view.join.composeui

import com.telrerex.helper.LogHelper
import com.telrerex.view.common.KakaoWebActivity
import app.joinlist.JoinListState

class OpenPromotionAction(private val state: JoinListState) : () -> Unit {
    override fun invoke() {
        LogHelper.getInstance().setLog("join_listOpenEvent_btnTap")
        KakaoWebActivity.startActivity(state.act, "https://webview.promo.example/joinPromotion/index", "")
    }
}
