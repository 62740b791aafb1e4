package com.telrerex.base

import com.google.gson.JsonObject
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import util.Consumer2

internal fun ServiceCheckerRetry(activity: BaseActivity, model: CommonViewModel,  callback: Consumer2?) {
    // Re-requests through takeAction with an empty error object and never touches a progress bar.
    ErrorCodes.takeAction(activity, JsonObject()) {
        model.requestServiceChecker(activity, callback)
    }
}
