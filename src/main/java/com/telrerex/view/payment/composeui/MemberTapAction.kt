/*
 * Handles a tap on the membership entry. It opens the given deeplink, then logs a tap event for
 * OPEN or REOPEN requests.
 */
package com.telrerex.view.payment.composeui

import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity

class MemberTapAction(
    private val activity: AutoPayActivity,
    private val deeplink: String,
    private val payinfo: ApplyteeGolfRequestPayinfo
) : () -> Unit {

    override fun invoke() {
        // The redirect runs first, and logging follows once it returns. Other apply types only
        // redirect and log nothing.
        DeepLinkHelper.redirectDeeplink(activity, deeplink)
        when (payinfo.requestApplyType) {
            "OPEN"   -> LogHelper.getInstance().setLog(LogHelper.EventName.openrun_step2_mem1_tap.name)
            "REOPEN" -> LogHelper.getInstance().setLog(LogHelper.EventName.leftTee_step2_mem1_tap.name)
        }
    }
}
