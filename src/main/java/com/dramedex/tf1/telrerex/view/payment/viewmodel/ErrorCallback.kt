/*
 * Error handler invoked with a Throwable, which it ignores; recovery runs through ErrorCodes, then
 * a contact-change check.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.google.gson.JsonObject
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

/**
 * 에러발생시 콜백
 */
internal class ErrorCallback(private val activity: BaseActivity, private val model: AutoPayViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // An empty JsonObject is passed, so no error fields reach ErrorCodes.
        ErrorCodes.takeAction(activity, JsonObject()) {
            model.showProgressBar(false)
            model.requestIsChangeableUserContact(activity)
        }
    }
}
