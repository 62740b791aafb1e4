/*
 * Handles a failed accuse response: ErrorCodes.takeAction gets the response's error and a lambda
 * that resends the request only for a server error; the progress flag is then cleared and the
 * callback receives the failed response.
 */
package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref
import io.reactivex.functions.Consumer

internal fun retryAccuseOnServerError(
    model: NordaLixDetailViewModel,
    response: Ref.ObjectRef<Response>,
    time: Long,
    index: Int,
    callback: Consumer<Response>?
) {

    // Only a server error triggers a new attempt of the request
    ErrorCodes.takeAction(model.act, response.element.error) {
        if (ErrorCodes.isServerError(response.element.error)) {
            model.requestUserManagertimeAccuse(time, index, callback)
        }
    }

    model.isProgress.value = false
    callback?.accept(response.element)

}
