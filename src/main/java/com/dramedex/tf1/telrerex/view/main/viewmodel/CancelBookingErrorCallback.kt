/*
 * Handles an exception thrown by the cancel request. It passes an empty JsonObject to
 * ErrorCodes.takeAction, with a retry action that sends the same cancel again using the captured
 * id, booking number, type and callback. It then hides the progress bar.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.JsonObject
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer

internal class CancelBookingErrorCallback(
    private val activity: BaseActivity,
    private val model: MyBookingFgViewModel,
    private val id: Long?,
    private val bookingNo: String?,
    private val bookingType: String?,
    private val callback: Consumer<Any?>?,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        ErrorCodes.takeAction(activity, JsonObject()) {
            model.requestCancelBookImpendingConsult(activity, id, bookingNo, bookingType, callback)
        }
        model.showProgressBar(false)
    }

}
