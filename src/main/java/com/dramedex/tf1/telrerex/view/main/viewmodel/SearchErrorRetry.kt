/*
 * Passes a failed search's error to ErrorCodes.takeAction, clearing the progress flag only after
 * that call returns.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.telrerex.base.Response
import kotlin.jvm.internal.Ref.ObjectRef

internal class SearchErrorRetry(
    private val model: MainResPlusViewModel,
    private val response: ObjectRef<Response>
) {
    operator fun invoke() {
        // Retry the search only when the failure came from the server
        ErrorCodes.takeAction(model.act, response.element.error) {
            if (ErrorCodes.isServerError(response.element.error)) model.requestUserManagertimeSearch()
        }
        model.isProgress.value = false
    }
}
