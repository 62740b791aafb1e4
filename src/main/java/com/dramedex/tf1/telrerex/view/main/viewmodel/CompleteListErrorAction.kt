/*
 * Handles a failed completed-list response by passing its error to ErrorCodes along with a retry
 * lambda.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * File    : CompleteListErrorAction
 * Path    : com.dramedex.tf1.telrerex.view.main.viewmodel
 * Description:完成列表失败处理类
 */
internal class CompleteListErrorAction(
    private val model: MyBookingFgViewModel,
    private val response: Response,
) {
    operator fun invoke() {
        ErrorCodes.takeAction(model.act, response.error) {
            // Only server errors retry, and the retry job runs in a new coroutine scope on the IO
            // dispatcher, separate from the caller's scope.
            if (ErrorCodes.isServerError(response.error)) CoroutineScope(Dispatchers.IO).launch {
                completeListRetryJob(model)
            }
        }
    }
}
