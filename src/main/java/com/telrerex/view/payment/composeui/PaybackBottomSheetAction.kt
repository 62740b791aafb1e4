/*
 * Close-button callback for the payment screen. It uses a shared boolean reference to choose
 * between showing the page-leave bottom sheet and finishing the activity, and it logs the close
 * tap on every call.
 */
package com.telrerex.view.payment.composeui

import com.dramedex.tf1.telrerex.data.model.membership.MembershipReadyInfo
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.layout.BoxScope

internal class PaybackBottomSheetAction(
    private val handled: Ref.BooleanRef,
    private val activity: AutoPayActivity,
    private val info: MembershipReadyInfo,
    private val closeState: BoxScope
) : () -> Unit {
    override fun invoke() {
        // The first close opens the page-leave sheet; the next one finishes the activity
        if (handled.element.not()) {
            // The page-leave link gets the two button log names, a URL-encoded category and the
            // product code appended. A null link sends an empty string.
            DeepLinkHelper.redirectDeeplink(
                activity,
                info.pageLeaveBottomLink?.plus("&btn1logname=${LogHelper.EventName.mem_pay_payback_bottom_close_tap.name}&btn2logname=${LogHelper.EventName.mem_pay_payback_bottom_next_tap.name}&category=%EA%B2%B0%EC%A0%9C%ED%95%98%EA%B8%B0&prodCode=${info.productInfo.prodCode}")
                    ?: "",
                null,
                false
            )
            // Set only after the redirect, so the next call takes the finish branch.
            handled.element = true
            LogHelper.getInstance()
                .setLog(LogHelper.EventName.mem_pay_payback_bottom_show.name, "category", "결제하기","prodCode", info.productInfo.prodCode)
        } else {
            activity.finish()
        }
        LogHelper.getInstance().setLog(LogHelper.EventName.mem_pay__close_btn_tap.name, "prodCode", info.productInfo.prodCode)
    }

}
