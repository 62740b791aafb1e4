/*
 * Clears the progress flag, then runs the paged booking-time list request again inside
 * ErrorCodes.takeAction, with an empty JsonObject as the error.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal suspend fun BMMyMidazoListViewModel.hideProgressThenRequestBooktimeList(id: Long, page: Int, pageSize: Int) {
    isProgress.value = false
    ErrorCodes.takeAction(act, JsonObject()) {
        requestBMBooktimeRequestList(
            id,
            page,
            pageSize
        )
    }
}
