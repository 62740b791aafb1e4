/*
 * Reacts to a failed payment-info response on PaymentViewModel. It gives the response error to
 * ErrorCodes.takeAction with a block that either requests again or closes the screen, then clears
 * the progress flag.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.JsonObject
import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.payment.BookFilter
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal fun PaymentViewModel.handlePaymentError(
    activity: BaseActivity,
    response: Response,
    request: PaymentRequest,
    filter: BookFilter,
    isShowProgress: Boolean,
    banksJson: String?,
    banksCachedAt: Long?,
    cardsJson: String?,
    cardsCachedAt: Long?,
    listener: Consumer<JsonObject>?
) {
    ErrorCodes.takeAction(activity, response.error) {
        when {
            // A server error re-issues requestPaymentInfo with every argument unchanged, including
            // the cached bank and card JSON and their times.
            ErrorCodes.isServerError(response.error) ->
                requestPaymentInfo(activity, request, filter, isShowProgress, banksJson, banksCachedAt, cardsJson, cardsCachedAt, listener)
            // These three error kinds finish the activity; any other error matches no branch, so
            // the block does nothing.
            ErrorCodes.isAlreadyReservationError(response.error) -> activity.finish()
            ErrorCodes.isExistBookTimeError(response.error) -> activity.finish()
            ErrorCodes.isCCERPError(response.error) -> activity.finish()
        }
    }
    // Posted after takeAction returns, whichever branch was taken.
    isProgress.postValue(false)
}
