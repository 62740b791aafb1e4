/*
 * Click handler for the membership guide: it opens the guide URL as a deep link, logs a tap event
 * chosen by request type, then closes the bottom sheet that holds it.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.LogHelper.EventName
import com.telrerex.view.custom.base.BaseActivity
import app.dialog.sheet.ComposeBottomSheet
import kotlin.jvm.internal.Ref

internal class MembershipGuideClick(
    private val activity: BaseActivity,
    private val payinfo: ApplyteeGolfRequestPayinfo,
    private val visible: MutableState<Boolean>?,
    private val sheet: Ref.ObjectRef<ComposeBottomSheet?>
) : () -> Unit {
    override fun invoke() {
        DeepLinkHelper.redirectDeeplink(activity, payinfo.memberShipInfo.guideUrl)
        // Only "OPEN" and "REOPEN" get their own events, and every other type, null included, is
        // logged as the automatch event.
        if (payinfo.requestApplyType == "OPEN") {
            LogHelper.getInstance().setLog(EventName.openrun_step2_mem_payment_tap.name)
        } else if (payinfo.requestApplyType == "REOPEN") {
            LogHelper.getInstance().setLog(EventName.leftTee_step2_mem_payment_tap.name)
        } else {
            LogHelper.getInstance().setLog(EventName.automatch_step2_mem_payment_tap.name)
        }
        // Visibility is cleared first, then the sheet is dismissed, and either step is skipped
        // when its reference is null.
        visible?.value = false
        sheet.element?.dismiss()
    }
}
