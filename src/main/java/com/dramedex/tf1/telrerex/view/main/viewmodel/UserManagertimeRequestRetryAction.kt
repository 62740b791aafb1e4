/*
 * Clears the progress flag, then hands ErrorCodes.takeAction an empty JsonObject with a lambda
 * that re-sends the managertime request for the same time id.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject

internal class UserManagertimeRequestRetryAction(
    private val model: MainResPlusViewModel,
    private val timeId: Long,
    private val callback: Consumer<Boolean>,
) {
    fun execute() {
        model.isProgress.value = false
        // No boolean is delivered here, and the callback is only passed to the re-sent request.
        ErrorCodes.takeAction(model.act, JsonObject()) { model.requestUserManagertimeRequest(timeId, callback) }
    }
}
