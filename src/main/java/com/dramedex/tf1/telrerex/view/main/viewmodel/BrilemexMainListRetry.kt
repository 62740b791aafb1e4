/*
 * Clears the progress flag, then gives ErrorCodes.takeAction an empty JsonObject and a callback
 * that re-requests the main list for index.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal class BrilemexMainListRetry(
    private val model: MainResPlusViewModel,
    private val index: Int,
) {
    operator fun invoke() {
        model.isProgress.value = false
        ErrorCodes.takeAction(model.act, JsonObject()) { model.requestBrilemexMainList(index) }
    }
}
