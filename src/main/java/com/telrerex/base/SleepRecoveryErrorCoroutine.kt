/*
 * Handles a failed sleep recovery request: ErrorCodes.takeAction shows the error from the result,
 * and its action sends the request again with the same consumer.
 */
package com.telrerex.base

import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref
import com.dramedex.tf1.telrerex.base.CommonViewModel

// Shows the error of the result and retries on a server error
internal fun SleepRecoveryErrorCoroutine(
    model: CommonViewModel, resultRef: Ref.ObjectRef<*>, consumer: Consumer<Response>?
): Any? {
    val response = resultRef.element as Response
    ErrorCodes.takeAction(model.bact, response.error) {
        // Only server errors lead to the retry.
        if (ErrorCodes.isServerError((resultRef.element as Response).error)) {
            model.requestSleepRecovery(consumer)
        }
    }
    return Unit
}
