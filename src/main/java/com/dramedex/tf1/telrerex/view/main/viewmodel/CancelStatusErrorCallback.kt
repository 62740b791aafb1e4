/*
 * Handles an exception thrown by the cancel-status check. ErrorCodes.takeAction receives an empty
 * JsonObject and a retry action that repeats requestCancelBookStatusCheck with the same booking
 * result and paging items. The progress bar is hidden after takeAction returns.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import androidx.paging.compose.LazyPagingItems

internal class CancelStatusErrorCallback(
    private val activity: BaseActivity,
    private val model: MyBookingFgViewModel,
    private val myBookResult: MyBookResult,
    private val bookPagingItems: LazyPagingItems<MyBookResult>,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        ErrorCodes.takeAction(activity, JsonObject()) {
            model.requestCancelBookStatusCheck(activity, myBookResult, bookPagingItems)
        }
        model.showProgressBar(false)
    }
}
