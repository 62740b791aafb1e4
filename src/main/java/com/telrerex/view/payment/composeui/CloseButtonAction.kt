/*
 * Runs when the close button is tapped. It logs an analytics event picked by the request's apply
 * type, then returns RESULT_OK to the caller and finishes the activity.
 */
package com.telrerex.view.payment.composeui

import android.app.Activity
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity

class CloseButtonAction(
    private val payinfo: ApplyteeGolfRequestPayinfo,
    private val activity: AutoPayActivity
) : () -> Unit {

    override fun invoke() {
        // Only "OPEN" and "REOPEN" log an event; any other apply type skips logging but still
        // closes the screen.
        when (payinfo.requestApplyType) {
            "OPEN"   -> LogHelper.getInstance().setLog(LogHelper.EventName.openrun_step2_close_btn_tap.name)
            "REOPEN" -> LogHelper.getInstance().setLog(LogHelper.EventName.leftTee_step2_close_btn_tap.name)
        }
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
