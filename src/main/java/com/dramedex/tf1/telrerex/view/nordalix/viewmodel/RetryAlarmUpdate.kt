/*
 * Clears the progress flag and passes ErrorCodes.takeAction a lambda that repeats the alarm update
 * with the same time, alarm string and callback.
 */
package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject
import io.reactivex.functions.Consumer

internal fun retryAlarmUpdate(
    model: NordaLixDetailViewModel,
    time: Long,
    alarm: String,
    callback: Consumer<Response>
) {
    model.isProgress.value = false

    ErrorCodes.takeAction(model.act, JsonObject()) {
        model.requestUserPlanAlarmUpdate(time, alarm, callback)
    }
}
