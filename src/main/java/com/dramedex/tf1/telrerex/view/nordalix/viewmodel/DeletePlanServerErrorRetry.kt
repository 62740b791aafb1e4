/*
 * Passes the failed delete response's error to ErrorCodes.takeAction with a lambda that re-sends
 * the delete only when ErrorCodes.isServerError accepts that error. The progress flag is cleared
 * after takeAction returns.
 */
package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref

fun NordaLixDetailViewModel.DeletePlanServerErrorRetry(ref:Ref.ObjectRef<Response>,
                                                        planId: Long?, callback: Consumer<Response>) {

    ErrorCodes.takeAction(act, ref.element.error) {
        // ref.element is read again when the lambda runs, so the check uses whatever response the
        // holder contains at that moment.
        if (ErrorCodes.isServerError(ref.element.error)) {
            requestUserPlanDelete(planId, callback)
        }
    }
    isProgress.value = false
}
