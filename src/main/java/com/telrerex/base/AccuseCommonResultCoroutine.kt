package com.telrerex.base

import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref
import com.dramedex.tf1.telrerex.base.CommonViewModel

// Shows the error of the result, retries on a server error and passes the result on;
// returns null when there is no consumer
internal fun AccuseCommonResultCoroutine(
    model: CommonViewModel,
    resultRef: Ref.ObjectRef<*>,
    consumer: Consumer<Response>?,
    id: Long,
    code: Int
): Any? {
    val response = resultRef.element as Response
    ErrorCodes.takeAction(model.bact, response.error) {
        // The ref is read again when the action runs, not the value cast earlier.
        if (ErrorCodes.isServerError((resultRef.element as Response).error)) {
            model.requestUserManagertimeAccuseCommon(id, code, consumer)
        }
    }
    // The consumer gets this failed result immediately, before any retry the error action may
    // start.
    return consumer?.accept(resultRef.element as Response?)
}
