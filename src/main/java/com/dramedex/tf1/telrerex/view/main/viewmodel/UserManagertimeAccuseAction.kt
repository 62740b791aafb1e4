/*
 * Passes the accuse response's error to ErrorCodes.takeAction with a lambda that re-requests the
 * accuse with the same time id, count and callback on server errors, then clears progress and
 * gives the callback the response.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref

internal class UserManagertimeAccuseAction(
    private val model: MainResPlusViewModel,
    private val response: Ref.ObjectRef<Response>,
    private val callback: Consumer<Any>?,
    private val timeId: Long,
    private val count: Int,
) {
    fun execute() {
        ErrorCodes.takeAction(model.act, response.element.error) {
            if (ErrorCodes.isServerError(response.element.error)) {
                model.requestUserManagertimeAccuse(timeId, count, callback)
            }
        }
        model.isProgress.value = false
        // This runs whether or not the response holds an error, so the callback also receives
        // error responses.
        callback?.accept(response.element)
    }
}
