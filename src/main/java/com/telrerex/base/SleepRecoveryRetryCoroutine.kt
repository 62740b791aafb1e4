package com.telrerex.base

import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.base.CommonViewModel

// Shows a generic error whose action retries the request
internal fun SleepRecoveryRetryCoroutine(model: CommonViewModel, consumer: Consumer<Response>?): Any? {
    // The consumer is not called here. It only receives the result of the retried request.
    ErrorCodes.takeAction(model.bact, JsonObject()) {
        model.requestSleepRecovery(consumer)
    }
    return Unit
}
