/*
 * Clears the progress flag, then runs the booking-time status request again inside
 * ErrorCodes.takeAction, with an empty JsonObject as the error.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import java.util.ArrayList
import io.reactivex.functions.Consumer

internal suspend fun BMMyMidazoListViewModel.hideProgressThenRequestBooktimeStatus(
    id: Long,
    midazoList: ArrayList<Long>,
    bookingId: Int,
    consumer: Consumer<Boolean>
) {
    isProgress.value = false
    ErrorCodes.takeAction(act, JsonObject()) {
        // The caller's consumer is passed unchanged to the repeated request.
        requestBMBooktimeStatus(
            id,
            midazoList,
            bookingId,
            consumer
        )
    }
}
