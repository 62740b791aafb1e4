/*
 * Retries loading payment info by handing ErrorCodes.takeAction a block that calls
 * requestPaymentInfo with the same arguments.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import io.reactivex.functions.Consumer
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.payment.BookFilter
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal fun PaymentViewModel.retryPaymentInfo(
    activity: BaseActivity,
    request: PaymentRequest,
    filter: BookFilter,
    isShowProgress: Boolean,
    banksJson: String?,
    banksCachedAt: Long?,
    cardsJson: String?,
    cardsCachedAt: Long?,
    listener: Consumer<JsonObject>?
) {
    // The error object has no fields, so takeAction gets no error details; the block carries the
    // retry.
    ErrorCodes.takeAction(activity, JsonObject()) {
        requestPaymentInfo(activity, request, filter, isShowProgress, banksJson, banksCachedAt, cardsJson, cardsCachedAt, listener)
    }
}
