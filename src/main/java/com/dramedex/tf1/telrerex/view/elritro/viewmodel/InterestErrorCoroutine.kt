/*
 * Handles a failed set-interest request. It publishes the exception to vEventOnError and passes
 * ErrorCodes.takeAction an empty JsonObject with a lambda that repeats requestSetInterest with the
 * same arguments. It then hides the progress bar.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer

class InterestErrorCoroutine(
    private val model: ElriTroViewModel,
    private val error: Exception,
    private val info: GolfInfo,
    private val interested: Boolean,
    private val callback: Consumer<Any>
) {
    suspend fun run() {
        model.vEventOnError.value = error
        ErrorCodes.takeAction(
            model.act, JsonObject()
        ) { model.requestSetInterest(info, interested, callback) }
        model.act.hideProgressBar()
    }
}
