/*
 * Clears the progress flag and passes ErrorCodes.takeAction an empty JsonObject with a callback
 * that reissues the search request.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal class SearchRetry(private val model: MainResPlusViewModel) {

    operator fun invoke() {
        model.isProgress.value = false

        ErrorCodes.takeAction(model.act, JsonObject()) {
            model.requestUserManagertimeSearch()
        }
    }
}
