/*
 * Handles an accuse request that ended without a usable result: a generic error is raised, and its
 * action sends the request again with the same id, code and consumer.
 */
package com.telrerex.base

import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.base.CommonViewModel

// Shows a generic error whose action retries the request
internal fun AccuseCommonRetryCoroutine(
    model: CommonViewModel,
    id: Long,
    code: Int,
    consumer: Consumer<Response>?
): Any? {
    ErrorCodes.takeAction(model.bact, JsonObject()) {
        model.requestUserManagertimeAccuseCommon(
            id,
            code,
            consumer
        )
    }
    return Unit
}
