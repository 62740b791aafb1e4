package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref

internal class UserManagertimeRequestAction(
    private val model: MainResPlusViewModel,
    private val response: Ref.ObjectRef<Response>,
    private val callback: Consumer<Boolean>,
    private val timeId: Long,
) {
    fun execute() {
        ErrorCodes.takeAction(model.act, response.element.error) {
            // Only server errors repeat the request, using the same timeId and callback.
            if (ErrorCodes.isServerError(response.element.error)) {
                model.requestUserManagertimeRequest(timeId, callback)
            }
        }
        // Here the callback (false after an error) runs before the progress flag is cleared, the reverse of the other
        // actions.
        callback.accept(!response.element.isError)
        model.isProgress.value = false
    }
}
