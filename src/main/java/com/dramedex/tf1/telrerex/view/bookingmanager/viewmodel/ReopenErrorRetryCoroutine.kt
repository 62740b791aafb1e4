/*
 * Clears the progress flag, then hands ErrorCodes.takeAction an empty JsonObject as the error. The
 * block it passes repeats requestBMBooktimeReopen with the same ids and the same callback.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import io.reactivex.functions.Consumer
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal class ReopenErrorRetryCoroutine(
    private val model: BMMyMidazoListViewModel,
    private val bookTimeId: Long,
    private val midazoId: Long,
    private val callback: Consumer<Boolean>
) {
    fun execute() {
        model.isProgress.value = false
        ErrorCodes.takeAction(model.act, JsonObject()) {
            val bookTimeId = bookTimeId
            val midazoId1 = midazoId
            model.requestBMBooktimeReopen(bookTimeId, midazoId1, callback)
        }
    }
}
