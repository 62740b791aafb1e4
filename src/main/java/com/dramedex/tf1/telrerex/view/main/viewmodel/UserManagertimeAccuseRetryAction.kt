/*
 * Clears the progress flag, then gives ErrorCodes.takeAction an empty JsonObject as the error and
 * a lambda that re-requests the accuse with the stored time id, count and callback.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject

internal class UserManagertimeAccuseRetryAction(
    private val model: MainResPlusViewModel,
    private val timeId: Long,
    private val count: Int,
    private val callback: Consumer<Any>?,
) {
    fun execute() {
        model.isProgress.value = false
        ErrorCodes.takeAction(model.act, JsonObject()) {
            // The callback is not called here and is only passed on to the new request.
            model.requestUserManagertimeAccuse(timeId, count, callback)
        }
    }
}
