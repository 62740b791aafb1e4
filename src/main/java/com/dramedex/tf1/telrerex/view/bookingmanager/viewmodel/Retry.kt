/*
 * Clears the model's progress flag, then has ErrorCodes.takeAction run a callback that re-requests
 * the plan summary for areaCode.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope

class Retry(private val model: BMMyMidazoListViewModel, private val areaCode: Int) {

    suspend fun invoke(scope: CoroutineScope) {
        model.isProgress.value = false

        // An empty JsonObject is given as the error payload.
        ErrorCodes.takeAction(model.act, JsonObject()) { act ->
            model.requestBMUserPlanSummary(areaCode)
        }
    }

}
