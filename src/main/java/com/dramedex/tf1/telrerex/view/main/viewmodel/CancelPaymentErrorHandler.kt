/*
 * Handles a thrown error from the cancel-payment request by giving ErrorCodes.takeAction a lambda
 * that repeats the same cancellation, then hides the progress bar.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.JsonObject
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import androidx.paging.compose.LazyPagingItems
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult

internal class CancelPaymentErrorHandler(
    private val activity: BaseActivity,
    private val model: MyBookingFgViewModel,
    private val id: Long?,
    private val bookPagingItems: LazyPagingItems<MyBookResult>
) : (Throwable) -> Unit {

    
    override fun invoke(result: Throwable) {
        // An empty JsonObject is passed in place of the Throwable, so the thrown error is never
        // examined.
        ErrorCodes.takeAction(activity, JsonObject()) { model.requestCancelPaymentDelegator(activity, id, bookPagingItems) }
        model.showProgressBar(false)
    }
}
