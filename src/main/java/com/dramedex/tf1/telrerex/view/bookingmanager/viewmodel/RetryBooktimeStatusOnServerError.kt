/*
 * Handles a failed booking-time status response by passing its error to ErrorCodes.takeAction,
 * whose block repeats the status request only when isServerError accepts that error.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref
import io.reactivex.functions.Consumer

internal suspend fun BMMyMidazoListViewModel.retryBooktimeStatusOnServerError(
    responseRef: Ref.ObjectRef<Response>,
    id: Long,
    midazoList: ArrayList<Long>,
    bookingId: Int,
    consumer: Consumer<Boolean>
) {
    ErrorCodes.takeAction(act, responseRef.element.error) {
        if (ErrorCodes.isServerError(responseRef.element.error)) {
            requestBMBooktimeStatus(id, midazoList, bookingId, consumer)
        }
    }
    // The progress flag is cleared only after takeAction, whereas the hide-then-request helpers
    // clear it first.
    isProgress.value = false
}
