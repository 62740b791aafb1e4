/*
 * Finishes a request by hiding the progress bar and reporting to the consumer, which receives "ok"
 * on success. An error response goes to ErrorCodes.takeAction. Its callback calls
 * requestIsChangeableUserContact again on server errors and sends "error" otherwise.
 */
package com.dramedex.tf1.telrerex.view.profile.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject

internal class ResponseHandler(private val activity: BaseActivity, private val consumer: Consumer<String?>, private val model: ProfileViewModel) : (Response) -> Unit {
    override operator fun invoke(response: Response) {
        // The progress bar is hidden on both paths before any callback runs.
        activity.hideProgressBar()
        val isErrorFunction = response.isError
        if (isErrorFunction) {
            val errorHandelr = { json: JsonObject? ->
                val isServerError = ErrorCodes.isServerError(response.error)
                if (isServerError) {
                    model.requestIsChangeableUserContact(activity, consumer)
                } else {
                    consumer.accept("error")
                }
            }
            ErrorCodes.takeAction(activity, response.error, errorHandelr)
        } else {
            consumer.accept("ok")
        }
    }
}
