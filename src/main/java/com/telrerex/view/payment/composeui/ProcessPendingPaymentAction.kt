/*
 * When the view model's processPay flag is set, runs processPay for this product and then clears
 * the flag.
 */
package com.telrerex.view.payment.composeui

import com.dramedex.tf1.telrerex.data.model.membership.MembershipReadyInfo
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

internal class ProcessPendingPaymentAction(
    private val model: AutoPayViewModel,
    private val info: MembershipReadyInfo
) {
    suspend operator fun invoke() {
        if (model.processPay.value) {
            processPay(model, info)
            model.setProcessPay(false)
        }
    }
}
