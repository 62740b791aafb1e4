/*
 * Retries the service checker request through ErrorCodes.takeAction, passing an empty error object
 * and keeping the same activity and callback.
 */
package com.telrerex.base

import com.google.gson.JsonObject
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.base.CommonViewModel

internal fun ServiceCheckerRetry(activity: BaseActivity, model: CommonViewModel,  callback: Consumer<Response>?) {
    ErrorCodes.takeAction(activity, JsonObject()) {
        model.requestServiceChecker(activity, callback)
    }
}
