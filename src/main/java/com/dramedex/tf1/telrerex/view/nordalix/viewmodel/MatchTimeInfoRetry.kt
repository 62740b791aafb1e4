/*
 * Clears the progress flag and gives ErrorCodes.takeAction an empty JsonObject with a lambda that
 * repeats the match-time info request using the same plan id, search text and callback.
 */
package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import io.reactivex.functions.Consumer
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

fun NordaLixDetailViewModel.MatchTimeInfoRetry(planId: Long, searchText: String?,
                                                callback: Consumer<BMMatchTimeInfo>) {
    isProgress.value = false
    ErrorCodes.takeAction(act, JsonObject(), {
        requestUserPlanMatchtimeInfo(planId, searchText, callback)
    })

}
