/*
 * Builds a coroutine block that handles a plan-delete response through ErrorCodes, then hides the
 * progress bar.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope

/**
 * 정액제삭제 코루틴
 */
internal fun PlanDeleteCoroutine(model: AutoPayViewModel, response: Response, planId: Long?, callback: Consumer<Any?>): suspend CoroutineScope.() -> Unit = {
    ErrorCodes.takeAction(model.act, response.error) {
        // On a server error the delete is requested again with the same nullable planId and
        // callback.
        if (ErrorCodes.isServerError(response.error)) {
            model.requestUserPlanDelete(planId, callback)
        }
    }
    model.showProgressBar(false)
}
