/*
 * Clears the progress flag and, through ErrorCodes.takeAction with an empty JsonObject as the
 * error, lets the booking time register-ready request for id be repeated.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal class ReadyRetryAction(private val model: BMMidazoRegistViewModel, private val id: Long) {

    fun execute() {
        model.isProgress.value = false
        ErrorCodes.takeAction(model.act, JsonObject()) {
            model.requestBMBooktimeRegisterReady(id)
        }
    }

}
