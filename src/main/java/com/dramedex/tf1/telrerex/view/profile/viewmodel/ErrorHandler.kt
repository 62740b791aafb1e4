/*
 * Handles a failed request by ignoring the Throwable and passing an empty JsonObject to
 * ErrorCodes.takeAction. Its callback calls model.requestIsChangeableUserContact again with the
 * same activity and consumer.
 */
package com.dramedex.tf1.telrerex.view.profile.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject

internal class ErrorHandler(private val activity: BaseActivity, private val model: ProfileViewModel, private val consumer: Consumer<String?>) : (Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {
        val handler = { json: JsonObject? ->
            model.requestIsChangeableUserContact(activity, consumer)
        }
        ErrorCodes.takeAction(activity, JsonObject(), handler)
    }
}
