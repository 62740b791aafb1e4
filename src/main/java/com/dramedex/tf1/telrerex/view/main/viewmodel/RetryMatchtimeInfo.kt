/*
 * Clears the progress flag, then passes an empty JsonObject as the error to ErrorCodes.takeAction,
 * whose block repeats the match-time request with the same id, key and callback.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer

internal fun MainResPlusViewModel.retryMatchtimeInfo(
    matchId: Long,
    key: String,
    callback: Consumer<BMMatchTimeInfo>
) {
    isProgress.value = false
    ErrorCodes.takeAction(act, JsonObject()) {
        requestUserPlanMatchtimeInfoCommon(matchId, key, callback)
    }
}
