/*
 * Clears the progress flag and hands ErrorCodes.takeAction a lambda that reissues the accuse
 * request with the same time, index and callback.
 */
package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject
import io.reactivex.functions.Consumer

internal fun retryAccuse(
    model: NordaLixDetailViewModel,
    time: Long,
    index: Int,
    callback: Consumer<Response>?
) {
    model.isProgress.value = false

    ErrorCodes.takeAction(model.act, JsonObject()) {
        model.requestUserManagertimeAccuse(time, index, callback)
    }
}
