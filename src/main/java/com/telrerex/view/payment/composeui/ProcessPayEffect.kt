/*
 * Handles a pending processPay request from the view model. When the flag is set, it runs either
 * the missing-pay path with kgpaymentInfo or the regular pay path with payinfo and the UI state
 * holders. It then clears the flag.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

suspend fun ProcessPayEffect(
    model: AutoPayViewModel,
    missingPay: Boolean,
    kgpaymentInfo: KgpaymentInfo,
    activity: AutoPayActivity,
    payinfo: ApplyteeGolfRequestPayinfo,
    refundBookingFlag: Boolean,
    callbackFunction: MutableState<Boolean>,
    onSuccess: (Boolean) -> Unit,
    handlePaymentError: MutableState<Boolean>,
    payTypeBusy: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
) {
    // The flag is read once, so the branch and the reset below act on the same value.
    val processPayValue: Boolean = model.processPay.value
    if (processPayValue) {
        if (missingPay) {
            processMissingPay(kgpaymentInfo, model, activity)
        } else {
            processPay(
                payinfo,
                refundBookingFlag,
                callbackFunction,
                model,
                activity,
                onSuccess,
                handlePaymentError,
                payTypeBusy,
                isLoading,
            )
        }

        // Both the state and its LiveData counterpart are cleared after either path, marking the
        // request as handled. Nothing is reset when the flag was already false.
        model.setProcessPay(false)
        model.processPayLiveData.value = false
    }
}
