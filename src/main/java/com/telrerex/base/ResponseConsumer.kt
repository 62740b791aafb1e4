/*
 * Handles a finished requestInterestMidazoList call. It hides the progress bar and sends error
 * responses to ErrorCodes with a retry limited to server errors. Every response is then passed to
 * the optional consumer.
 */
package com.telrerex.base

import android.util.Log
import io.reactivex.functions.Consumer
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.base.CommonViewModel

class ResponseConsumer(
    private val activity: BaseActivity,
    private val consumer: Consumer<Response>?,
    private val model: CommonViewModel
) : (Response) -> Unit {

    override fun invoke(t: Response) {
        try {
            activity.hideProgressBar()
            if (t.isError) {
                ErrorCodes.takeAction(activity,t.error) {
                    if (ErrorCodes.isServerError(t.error)) {
                        model.requestInterestMidazoList(activity, consumer)
                    }
                }
            }
            // Skipped when no consumer was given. The retry above passes the same nullable
            // consumer on.
            consumer?.accept(t)
        } catch (e: Exception) {
            Log.e("ResponseConsumer", "Failed to process response", e)
        }
    }
}
