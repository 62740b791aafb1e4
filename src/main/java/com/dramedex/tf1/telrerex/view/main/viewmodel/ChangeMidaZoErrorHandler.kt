/*
 * Handles a failed change-time request by routing it to the shared error action with a retry, then
 * hiding the progress bar; the thrown error itself is not inspected.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal class ChangeMidaZoErrorHandler(
    private val activity: BaseActivity,
    private val model: MyBookingFgViewModel,
    private val result: MyBookResult
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        // An empty JsonObject is passed instead of any error detail, so the retry callback
        // re-requests the change-time list for the same booking result.
        ErrorCodes.takeAction(activity, JsonObject()) { _ ->
            model.requestGetChangeBookTimeList(activity, result)
        }
        model.showProgressBar(false)
    }
}
