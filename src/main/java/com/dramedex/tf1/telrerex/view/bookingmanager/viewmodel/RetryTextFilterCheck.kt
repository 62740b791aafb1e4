/*
 * Retry path for a text-filter check that threw. It clears the progress indicator, then lets
 * ErrorCodes.takeAction run a block that repeats the check and forwards its result unchanged to
 * the original callback.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import io.reactivex.functions.Consumer
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

class RetryTextFilterCheck(
    private val model: BMMidazoRegistViewModel,
    private val text: String,
    private val callback: Consumer<Any?>
) {
    operator fun invoke() {
        model.isProgress.value = false
        ErrorCodes.takeAction(model.act, JsonObject()) {
            model.requestCheckTextFilter(text) { callback.accept(it) }
        }
    }
}
