/*
 * Tap handler that first redirects the activity to the given deep link and then logs one analytics
 * event picked from the payinfo's request type. As a () -> Unit it can be passed directly wherever
 * a click lambda is expected.
 */
package com.telrerex.view.payment.composeui

import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity

internal class OpenApplyTapAction(
    private final val activity: AutoPayActivity,
    private final val deeplink: String,
    private final val payinfo: ApplyteeGolfRequestPayinfo
) : () -> Unit {
    public override operator fun invoke() {
        DeepLinkHelper.redirectDeeplink(activity, deeplink)
        val requestApplyType = payinfo.requestApplyType
        // Exact, case-sensitive match: "OPEN" logs the openrun event, "REOPEN" logs the leftTee
        // event, and any other value logs the automatch event.
        if (requestApplyType == "OPEN") {
            LogHelper.getInstance().setLog(LogHelper.EventName.openrun_step2_mem2_tap.name)
        } else if (requestApplyType == "REOPEN") {
            LogHelper.getInstance().setLog(LogHelper.EventName.leftTee_step2_mem2_tap.name)
        } else {
            LogHelper.getInstance().setLog(LogHelper.EventName.automatch_step2_mem2_tap.name)
        }
        return Unit
    }
}
