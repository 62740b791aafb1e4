/*
 * Clears the progress flag and hands an empty error object to ErrorCodes.takeAction, whose block
 * repeats the registration check.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal fun MainResPlusViewModel.retryRegistCheck(
    showSheet: Boolean
) {
    isProgress.value = false
    ErrorCodes.takeAction(act, JsonObject()) {
        requestUserPlanRegistCheck(showSheet)
    }
}
