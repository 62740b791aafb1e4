/*
 * Handles a failed alarm update: ErrorCodes.takeAction receives the response error and a lambda
 * that repeats the update only when that error is a server error.
 */
package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref
import io.reactivex.functions.Consumer

internal fun retryAlarmUpdateOnServerError(
    model: NordaLixDetailViewModel,
    response: Ref.ObjectRef<Response>,
    time: Long,
    alarm: String,
    callback: Consumer<Response>
) {

    // Only a server error triggers a new attempt of the request
    ErrorCodes.takeAction(model.act, response.element.error) {
        if (ErrorCodes.isServerError(response.element.error)) {
            model.requestUserPlanAlarmUpdate(time, alarm, callback)
        }
    }

    // Cleared after takeAction; the callback is not handed the failed response here.
    model.isProgress.value = false

}
