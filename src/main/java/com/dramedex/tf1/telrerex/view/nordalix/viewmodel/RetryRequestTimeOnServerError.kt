/*
 * Handles a failed time request: ErrorCodes.takeAction gets the response error and a lambda that
 * repeats the request for the same range only on a server error.
 */
package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref
import io.reactivex.functions.Consumer

internal fun retryRequestTimeOnServerError(
    model: NordaLixDetailViewModel,
    response: Ref.ObjectRef<Response>,
    timeFrom: Long,
    timeTo: Long,
    callback: Consumer<Response>
) {

    // Only a server error triggers a new attempt of the request
    ErrorCodes.takeAction(model.act, response.element.error) {
        if (ErrorCodes.isServerError(response.element.error)) {
            model.requestUserManagertimeRequest(timeFrom, timeTo, callback)
        }
    }

    // Cleared after takeAction; the callback does not receive the failed response.
    model.isProgress.value = false

}
