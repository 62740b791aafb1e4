package com.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the user's payment methods, then opens the method dialog for an application or auto-match
 * payment (or for an outstanding fee). The open flag keeps a second dialog from stacking; the
 * chosen method becomes the view model's selected payment info.
 */
fun showPaymentMethodDialog(
    scope: CoroutineScope,
    model: AutoPayViewModel,
    state: MutableState<Boolean>,
    activity: AutoPayActivity,
    isMissingPay: Boolean
) {
    scope.launch {
        model.requestKgpaymentMypay { _ ->
            if (!state.value) {
                state.value = true
                uiPaymentMethodDialog(
                    state,
                    activity,
                    if (isMissingPay) PaymentType.MISSING_PAY else PaymentType.SUBSCRIPTION_AND_AUTOMATCHING_PAY,
                    model
                ) { paymentInfo ->
                    model.selectedPaymentInfo = paymentInfo
                }
            }
        }
    }
}

/** The method dialog of the membership payment; the chosen method is paid with the membership. */
fun showPaymentMethodDialog(model: AutoPayViewModel, state: MutableState<Boolean>, activity: AutoPayActivity) {
    model.requestKgpaymentMypay {
        if (!state.value) {
            state.value = true
            uiPaymentMethodDialog(state, activity, PaymentType.MEMBERSHIP_PAY, model) { selected ->
                model.selectedPaymentInfo = selected
            }
        }
    }
}

/** "Register a payment method" on the membership payment screen. */
internal class PaymentRegisterClick(
    private val model: AutoPayViewModel,
    private val state: MutableState<Boolean>,
    private val activity: AutoPayActivity
) : () -> Unit {
    override fun invoke() = showPaymentMethodDialog(model, state, activity)
}

/** A tap on the chosen card changes the membership payment method. */
internal class CardPaymentClick(
    private val model: AutoPayViewModel,
    private val state: MutableState<Boolean>,
    private val activity: AutoPayActivity
) : () -> Unit {
    override fun invoke() = showPaymentMethodDialog(model, state, activity)
}

/** A tap on the chosen pay money changes the membership payment method. */
internal class MoneyPaymentClick(
    private val model: AutoPayViewModel,
    private val state: MutableState<Boolean>,
    private val activity: AutoPayActivity
) : () -> Unit {
    override fun invoke() = showPaymentMethodDialog(model, state, activity)
}
