/*
 * Callback object that captures a coroutine scope, a view model, a boolean state, an activity and
 * a dialog option. When invoked, it passes all five unchanged to showPaymentMethodDialog, so a
 * click handler can open the dialog without a capturing lambda.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import kotlinx.coroutines.CoroutineScope

internal class PaymentMethodDialogAction(
    private final val scope: CoroutineScope,
    private final val model: AutoPayViewModel,
    private final val state: MutableState<Boolean>,
    private final val activity: AutoPayActivity,
    private final val dialogOption: Boolean
) : () -> Unit {
    public override operator fun invoke() {
        showPaymentMethodDialog(scope, model, state, activity, dialogOption)
        return Unit
    }
}
