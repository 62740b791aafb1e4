/*
 * Re-requests review info for the given result through ErrorCodes.takeAction, then hides the
 * progress bar.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

fun reviewInfoRefreshAction(model: MyBookingFgViewModel, result: MyBookResult) {
    // No response error exists here, so takeAction receives an empty JsonObject.
    ErrorCodes.takeAction(model.act, JsonObject()) {
        model.requestReviewInfo(result)
    }
    model.showProgressBar(false)
}
