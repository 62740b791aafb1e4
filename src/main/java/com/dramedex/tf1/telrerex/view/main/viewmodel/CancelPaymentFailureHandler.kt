/*
 * Failure callback for a cancel-payment request that can be used wherever a (Throwable) -> Unit is
 * expected; it ignores the throwable, hands error handling to ErrorCodes with a retry that repeats
 * the same request, then hides the progress bar.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.JsonObject
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import androidx.paging.compose.LazyPagingItems
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult

/**
 * File    : CancelPaymentFailureHandler
 * Path    : com.dramedex.tf1.telrerex.view.main.viewmodel
 * Description:取消支付失败处理类
 */
internal class CancelPaymentFailureHandler(
    private val activity: BaseActivity,
    private val model: MyBookingFgViewModel,
    private val id: Long?,
    private val bookPagingItems: LazyPagingItems<MyBookResult>,
) : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        ErrorCodes.takeAction(activity, JsonObject()) {
            // The retry reuses the same id and paging items.
            model.requestCancelPayment(activity, id, bookPagingItems)
        }
        model.showProgressBar(false)
    }
}
