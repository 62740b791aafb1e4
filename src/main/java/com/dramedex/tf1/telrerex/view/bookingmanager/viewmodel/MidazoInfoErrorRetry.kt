/*
 * Handles a failed midazo info request. The error goes to ErrorCodes.takeAction, the raw response
 * is forwarded to the callback, and the progress flag is then cleared.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import io.reactivex.functions.Consumer
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref

internal class MidazoInfoErrorRetry(private val model: BMMidazoRegistViewModel,
                                    private val response: Ref.ObjectRef<Any?>,
                                    private val id: Long,
                                    private val extraId: Long?,
                                    private val callback: Consumer<Any?>) {

    fun execute() {
        // If the block runs and the error is a server error, the same id and extraId are requested
        // again, so the callback may later receive the retried result as well.
        ErrorCodes.takeAction(model.act, (response.element as Response).error) {
            if (ErrorCodes.isServerError((response.element as Response).error)) {
                model.requestBMMidazoInfo(id, extraId) { callback.accept(it) }
            }
        }
        callback.accept(response.element)
        model.isProgress.value = false
    }

}
