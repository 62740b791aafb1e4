/*
 * Handles a tap on the main cashback button: it opens the button's deep link when the adapter has
 * an activity, then logs the tap with the button text.
 */
package com.dramedex.tf1.telrerex.view.main.adapter.home

import com.dramedex.tf1.telrerex.data.model.main.MainCashBackContents
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper

class CashBackTapAction(
    private val adapter: HomeAdapter,
    private val contents: MainCashBackContents,
) : () -> Unit {
    override fun invoke() {
        adapter.act?.let { act ->
            DeepLinkHelper.redirectDeeplink(adapter.act, contents.btnLinkUrl ?: "")
        }

        // Logging runs even when there is no activity and no redirect happens.
        LogHelper.instance.setLog(
            LogHelper.EventName.main_cashback_btn_tap.name,
            "btnName",
            contents.btnTxt ?: ""
        )
    }
}
