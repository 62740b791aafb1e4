/*
 * Handles a failed common request: ErrorCodes.takeAction shows the error from the stored result,
 * and its action sends the request again with the same id and consumer.
 */
package com.telrerex.base

import io.reactivex.functions.Consumer
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref
import com.dramedex.tf1.telrerex.base.CommonViewModel

// Shows the error of the result and retries on a server error
internal fun RequestCommonRetryCoroutine(model: CommonViewModel, resultRef: Ref.ObjectRef<*>, id: Long, consumer: Consumer<Response>?): Any? {
    val response: Response = resultRef.element as Response
    val activity: BaseActivity = model.bact
    ErrorCodes.takeAction(activity, response.error) {
        // The result is read again when the action runs, and only server errors are retried.
        if (ErrorCodes.isServerError((resultRef.element as Response).error)) {
            model.requestUserManagertimeRequestCommon(id, consumer)
        }
    }
    return Unit
}
