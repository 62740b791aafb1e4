/*
 * No-argument click callback that launches PaymentInfoRequest in the given scope, so the
 * suspending payment-info call does not block the caller; each tap starts a new coroutine.
 */
package com.telrerex.view.main.composeui.mybook

import com.dramedex.tf1.telrerex.data.model.mybook.TeeSubscriptionList
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PaymentInfoLauncher(
    private val scope: CoroutineScope,
    private val model : MyBookingFgViewModel,
    private val list : TeeSubscriptionList
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            PaymentInfoRequest(model, list)
        }
    }
}
