/*
 * Handles the response of a set-interest request: it hides the activity's progress bar and lets
 * ErrorCodes act on an error response, re-sending the same request with the same arguments from
 * that action when the error is a server error, and then hands the response to the consumer.
 */
package com.telrerex.base

import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer
import app.util.AppUtils
import com.dramedex.tf1.telrerex.base.CommonViewModel

internal class SetInterestCallback(
    private val activity: BaseActivity,
    private val consumer: Consumer<Response>?,
    private val model: CommonViewModel,
    private val flag1: Boolean,
    private val interestSeqs: ArrayList<*>,
    private val flag2: Boolean,
) : Function1<Response, Unit> {
    override fun invoke(response: Response) {
        try {
            activity.hideProgressBar()
            if (response.isError) {
                ErrorCodes.takeAction(activity, response.error) {
                    if (ErrorCodes.isServerError(response.error)) model.requestSetInterestMidazoList(activity, flag1, interestSeqs, flag2, consumer)
                }
            }
            consumer?.accept(response)
        } catch (ex: Exception) {
            // Exceptions, including any thrown by the consumer, are only logged and not rethrown.
            AppUtils.logcat_print("commonViewModel", "requestSetInterestMidazoList exception : " + ex.message)
        }
    }
}
