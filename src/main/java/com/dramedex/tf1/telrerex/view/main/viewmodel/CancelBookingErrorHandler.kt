/*
 * Handles a failed cancel-booking request. ErrorCodes.takeAction gets a new empty JsonObject and a
 * callback that calls requestTerminateCancelBookImpending again with the same activity, booking id
 * and paging items.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import androidx.paging.compose.LazyPagingItems
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.google.gson.JsonObject
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

class CancelBookingErrorHandler(
    private val activity: BaseActivity,
    private val model: MyBookingFgViewModel,
    private val bookingId: Long?,
    private val bookPagingItems: LazyPagingItems<MyBookResult>
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        ErrorCodes.takeAction(activity, JsonObject()) {
            model.requestTerminateCancelBookImpending(activity, bookingId, bookPagingItems)
        }
        // Runs after takeAction returns, whatever it did, so the progress bar is hidden on every
        // failure.
        model.showProgressBar(false)
    }
}
