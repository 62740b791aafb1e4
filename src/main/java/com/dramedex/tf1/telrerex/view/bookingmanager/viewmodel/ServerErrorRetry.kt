/*
 * Hands the error from a shared response reference to ErrorCodes.takeAction, whose callback
 * re-requests the plan summary only for server errors; invoke then clears the progress flag.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ServerErrorRetry(private val model: BMMyMidazoListViewModel, private val responseRef: Ref.ObjectRef<Response?>, private val areaCode: Int) {

    /**
     * Requires responseRef.element to be non-null, or the !! dereferences throw.
     */
    suspend fun invoke(scope: CoroutineScope) {

        // Only a server error triggers another summary request
        ErrorCodes.takeAction(model.act, responseRef.element!!.error) { act ->
            if (ErrorCodes.isServerError(responseRef.element!!.error)) {
                model.requestBMUserPlanSummary(areaCode)
            }
        }

        model.isProgress.value = false
    }

}
