/*
 * Retry action for a booking edit that failed without a usable response. It clears the progress
 * indicator, then hands ErrorCodes.takeAction a fresh JsonObject and a block that restarts the
 * check-and-edit request with the same arguments.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import io.reactivex.functions.Consumer
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

class EditRetry(
    private val model: BMMidazoRegistViewModel,
    private val bookSeq: Long,
    private val memberSeq: Long?,
    private val roundSeq: Long,
    private val bookDate: String,
    private val courseCode: String,
    private val midaZo: String,
    private val players: ArrayList<com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeCourseInfo>,
    private val memo: String,
    private val callback: Consumer<com.telrerex.base.Response>
) {
    operator fun invoke() {
        // Cleared before takeAction, so the indicator is already off when takeAction runs.
        model.isProgress.value = false
        ErrorCodes.takeAction(model.act, JsonObject()) {
            model.requestBMBooktimeCheckAndEdit(bookSeq, memberSeq, roundSeq, bookDate, courseCode, midaZo, players, memo, callback)
        }
    }
}
