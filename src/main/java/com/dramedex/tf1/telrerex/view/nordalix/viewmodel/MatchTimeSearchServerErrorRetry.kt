/*
 * On a failed match-time search, hands the response's error to ErrorCodes.takeAction. If that
 * error is a server error, the lambda repeats the search with the same plan id and date and time
 * bounds. No callback is passed to the search, and the progress flag is cleared after takeAction
 * returns.
 */
package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref

fun NordaLixDetailViewModel.MatchTimeSearchServerErrorRetry(ref:Ref.ObjectRef<Response>, planId: Long,
                                                             fromDate: String?, toDate: String, fromTime:String) {

        ErrorCodes.takeAction(act, ref.element.error) {

            if (ErrorCodes.isServerError(ref.element.error)) {
                requestUserPlanMatchtimeSearch(planId, fromDate, toDate, fromTime)
            }
        }

        isProgress.value = false

}
