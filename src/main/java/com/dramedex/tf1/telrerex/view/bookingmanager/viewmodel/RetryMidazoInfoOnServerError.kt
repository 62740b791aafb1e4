/*
 * Handles a failed midazo info response by passing its error to ErrorCodes.takeAction, whose block
 * repeats the info request only when isServerError accepts that error.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref
import io.reactivex.functions.Consumer

internal suspend fun BMMyMidazoListViewModel.retryMidazoInfoOnServerError(
    responseRef: Ref.ObjectRef<Response>,
    consumer: Consumer<Response>,
    id: Long,
    nordaLixId: Long?
) {
    ErrorCodes.takeAction(act, responseRef.element.error) {
        if (ErrorCodes.isServerError(responseRef.element.error)) {
            requestBMMidazoInfo(id, nordaLixId, consumer)
        }
    }
    // The consumer gets the failed response whether or not a retry started, and before the
    // progress flag is cleared.
    consumer.accept(responseRef.element)
    isProgress.value = false
}
