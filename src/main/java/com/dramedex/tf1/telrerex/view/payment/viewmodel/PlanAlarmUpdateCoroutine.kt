/*
 * Builds a coroutine block that handles an alarm-update response through ErrorCodes, retrying the
 * update on server errors, then hides the progress bar.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope

/**
 * 알람업데이트
 */
internal fun PlanAlarmUpdateCoroutine(model: AutoPayViewModel, response: Response, planId: Long, planCode: String, callback: Consumer<Boolean>): suspend CoroutineScope.() -> Unit = {
    ErrorCodes.takeAction(model.act, response.error) {
        // Only server errors retry, reusing the same planId, planCode and callback.
        if (ErrorCodes.isServerError(response.error)) {
            model.requestUserPlanAlarmUpdate(planId, planCode, callback)
        }
    }
    model.showProgressBar(false)
}
