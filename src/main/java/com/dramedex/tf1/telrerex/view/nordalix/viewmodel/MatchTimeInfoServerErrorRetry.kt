/*
 * Routes a failed match-time info response's error through ErrorCodes.takeAction. The lambda it
 * supplies re-requests with the same plan id, search text and callback, but only for errors that
 * ErrorCodes.isServerError accepts.
 */
package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref

fun NordaLixDetailViewModel.MatchTimeInfoServerErrorRetry(ref: Ref.ObjectRef<Response>, planId: Long, searchText: String,
                                                           callback: Consumer<BMMatchTimeInfo>) {
    ErrorCodes.takeAction(act, ref.element.error) {
        // Other error kinds reach takeAction but trigger no new request, and the progress flag is
        // cleared either way.
        if (ErrorCodes.isServerError(ref.element.error)) {
            requestUserPlanMatchtimeInfo(planId, searchText, callback)
        }
    }
    isProgress.value = false
}
