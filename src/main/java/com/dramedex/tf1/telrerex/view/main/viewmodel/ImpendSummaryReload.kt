/*
 * Clears the progress flag, then passes ErrorCodes.takeAction an empty JsonObject with a callback
 * that re-requests the impend summary.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal class ImpendSummaryReload(private val model: MainResPlusViewModel) {

    operator fun invoke() {
        model.isProgress.value = false

        ErrorCodes.takeAction(model.act, JsonObject()) {
            model.requestUserManagertimeImpendSummary()
        }
    }
}
