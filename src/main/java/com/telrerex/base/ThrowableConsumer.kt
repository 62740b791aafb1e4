/*
 * Handles a requestInterestMidazoList call that failed with a throwable. It hides the progress
 * bar, gives the optional consumer null and offers a retry through ErrorCodes that is not limited
 * to server errors.
 */
package com.telrerex.base

import io.reactivex.functions.Consumer
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.base.CommonViewModel

class ThrowableConsumer(
    private val activity: BaseActivity,
    private val consumer: Consumer<Response>?,
    private val model: CommonViewModel
) : (Throwable) -> Unit {

    override fun invoke(ex: Throwable) {
        activity.hideProgressBar()
        consumer?.accept(null)
        ErrorCodes.takeAction(activity, JsonObject()) {
            model.requestInterestMidazoList(activity, consumer)
        }
    }
}
