package com.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import kotlinx.coroutines.CoroutineScope

/** The apply screen's steps as the click handlers outside UIAutoPayView call them. */
object UIAutoPayView1 {
    fun isAgreeChecked(state: MutableState<Boolean>): Boolean = state.value

    fun setAgreeChecked(state1: MutableState<Boolean>, b: Boolean) {
        state1.value = b
    }

    /** An outstanding fee (isAutoPay) or an application picks its method in the same dialog. */
    fun invokeShowPaymentMethodDialog(
        scope: CoroutineScope,
        model: AutoPayViewModel,
        showPaymentMethodDialog: MutableState<Boolean>,
        activity: AutoPayActivity,
        isAutoPay: Boolean
    ) = com.telrerex.view.payment.composeui.showPaymentMethodDialog(scope, model, showPaymentMethodDialog, activity, isAutoPay)

    fun invokeProcessMissingPay(info: KgpaymentInfo, model: AutoPayViewModel, activity: AutoPayActivity) =
        processMissingPay(info, model, activity)
}
