/*
 * Handles a failed plan-request detail response: ErrorCodes receives the error plus a retry
 * lambda, and server errors re-run UserPlanInfoRetry with the same id and code.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * File    : UserPlanInfoErrorAction
 * Path    : com.dramedex.tf1.telrerex.view.main.viewmodel
 * Description:申请详情失败处理
 */
internal class UserPlanInfoErrorAction(
    private val model: MyBookingFgViewModel,
    private val response: Response,
    private val id: Long,
    private val code: Int?,
) {
    operator fun invoke() {
        ErrorCodes.takeAction(model.act, response.error) {
            // The retry launches in a new IO-dispatcher scope, so it is not cancelled along with
            // the caller.
            if (ErrorCodes.isServerError(response.error)) CoroutineScope(Dispatchers.IO).launch {
                UserPlanInfoRetry(model, id, code)()
            }
        }
    }
}
