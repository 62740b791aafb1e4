/*
 * Passes the response's error to ErrorCodes.takeAction with a lambda that re-sends the second-set
 * match push only for server errors, then clears the progress flag.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref

internal class ServerErrorMatchPushAction(
    private val model: MainResPlusViewModel,
    private val response: Ref.ObjectRef<Response>,
    private val firstParam: String,
    private val secondParam: String,
) {
    fun execute() {
        ErrorCodes.takeAction(model.act, response.element.error) {
            if (ErrorCodes.isServerError(response.element.error)) {
                model.requestMatchSecondSetPush(firstParam, secondParam)
            }
        }
        // Unlike the fallback action, this clears progress after takeAction, not before it.
        model.isProgress.value = false
    }
}
