package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer

internal suspend fun BMMyMidazoListViewModel.hideProgressThenRequestMidazoInfo(
    id: Long,
    nordaLixId: Long?,
    consumer: Consumer<Response>
) {
    isProgress.value = false

    // The spinner is hidden first; the midazo info request then runs inside takeAction with an
    // empty error object.
    ErrorCodes.takeAction(act, JsonObject()) {
        requestBMMidazoInfo(id, nordaLixId, consumer)
    }
}
