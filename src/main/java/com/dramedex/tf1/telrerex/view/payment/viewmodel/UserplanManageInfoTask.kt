package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the original text, duration and callback, so the retry repeats the same request and
 * reports to the same callback.
 */
class UserplanManageInfoTask(
    private val model: AutoPayViewModel,
    private val text: String,
    private val duration: Long,
    private val callback: Consumer<Any?>
) : suspend (CoroutineScope) -> Unit {

    // Hides the progress bar and hands the error to ErrorCodes; its action sends the request again.
    override suspend fun invoke(scope: CoroutineScope) {
        model.showProgressBar(false)
        ErrorCodes.takeAction(model.act, JsonObject()) {
            model.requestUserplanManageInfo(text, duration, callback)
        }
    }
}
