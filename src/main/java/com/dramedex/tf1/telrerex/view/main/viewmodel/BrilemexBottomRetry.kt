/*
 * Clears the progress flag, then calls ErrorCodes.takeAction with an empty JsonObject as the
 * error; its callback requests the same month's bottom list again.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal fun BrilemexBottomRetry(model: MainResPlusViewModel, month: Int) {

    model.isProgress.value = false
    ErrorCodes.takeAction(model.act, JsonObject()) {
        model.requestBrilemexBottomList(month)
    }

}
