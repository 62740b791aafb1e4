/*
 * Runs when the penalty request fails with a Throwable. It hides the progress bar, then calls
 * ErrorCodes.takeAction with an empty JsonObject in place of anything taken from the error. The
 * retry it passes repeats the request.
 */
package com.dramedex.tf1.telrerex.view.drawer.penalty.viewmodel

import com.dramedex.tf1.telrerex.view.drawer.penalty.VXBookingMyPenaltyInfoActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject

internal class ErrorHandler(
    private val activity: VXBookingMyPenaltyInfoActivity, private val model: VXBookingPenaltyInfoViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable): Unit = activity.run {
        hideProgressBar()
        ErrorCodes.takeAction(activity, JsonObject()) { model.requestBookingPenaltyInfo(this) }
    }
}
