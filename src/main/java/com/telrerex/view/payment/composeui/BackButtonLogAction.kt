/*
 * Back-button handler that records a log event chosen by the request apply type, then calls
 * onBackPressed with false.
 */
package com.telrerex.view.payment.composeui

import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.telrerex.helper.LogHelper

class BackButtonLogAction(
    private val payinfo: ApplyteeGolfRequestPayinfo,
    private val onBackPressed: (Boolean) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Apply types other than OPEN and REOPEN log nothing but still reach the callback below.
        if (payinfo.requestApplyType == "OPEN") {
            LogHelper.getInstance().setLog(LogHelper.EventName.openrun_step2_back_btn_tap.name)
        } else if (payinfo.requestApplyType == "REOPEN") {
            LogHelper.getInstance().setLog(LogHelper.EventName.leftTee_step2_back_btn_tap.name)
        }
        onBackPressed(false)
    }
}
