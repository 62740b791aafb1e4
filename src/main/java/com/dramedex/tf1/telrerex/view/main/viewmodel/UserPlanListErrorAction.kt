/*
 * Handles a failed plan-request list page: ErrorCodes gets the error and a retry lambda, and on a
 * server error UserPlanListRetry reloads the same page.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * File    : UserPlanListErrorAction
 * Path    : com.dramedex.tf1.telrerex.view.main.viewmodel
 * Description:失败操作处理类
 */
internal class UserPlanListErrorAction(
    private val model: MyBookingFgViewModel,
    private val response: Response,
    private val page: Int,
) {
    operator fun invoke() {
        ErrorCodes.takeAction(model.act, response.error) {
            // Other errors get no retry, and the retry runs in a new IO-dispatcher coroutine
            // scope.
            if (ErrorCodes.isServerError(response.error)) CoroutineScope(Dispatchers.IO).launch {
                UserPlanListRetry(model, page)()
            }
        }
    }
}
