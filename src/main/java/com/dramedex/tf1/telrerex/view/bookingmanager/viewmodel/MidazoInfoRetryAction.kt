/*
 * Clears the progress flag, then passes an empty JsonObject to ErrorCodes.takeAction as the error,
 * so no server error details are given. The block repeats the midazo info request and forwards its
 * result to the callback.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import io.reactivex.functions.Consumer
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal class MidazoInfoRetryAction(private val model: BMMidazoRegistViewModel,
                                      private val id: Long,
                                      private val extraId: Long?,
                                      private val callback: Consumer<Any?>) {

    fun execute() {
        model.isProgress.value = false
        ErrorCodes.takeAction(model.act, JsonObject()) {
            model.requestBMMidazoInfo(id, extraId) { callback.accept(it) }
        }
    }

}
