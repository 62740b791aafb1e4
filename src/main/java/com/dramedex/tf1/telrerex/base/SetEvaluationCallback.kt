/*
 * Hides the progress bar when a response to an evaluation save arrives. Errors go through
 * ErrorCodes.takeAction, whose block sends the same evaluation again on a server error.
 */
package com.dramedex.tf1.telrerex.base

import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.Evaluation
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer
import com.telrerex.base.Response

class SetEvaluationCallback constructor(private val activity: BaseActivity, private val consumer: Consumer<Response>, private val model: CommonViewModel, private val evaluation: Evaluation?) :
    Function1<Response, Unit> {
    override fun invoke(response: Response) {
        try {
            activity.hideProgressBar()

            if (response.isError()) {
                ErrorCodes.takeAction(activity, response.error) {
                    if (ErrorCodes.isServerError(response.error)) {
                        model.requestSetEvaluation(activity, evaluation, consumer)
                    }
                }
            }

            // The consumer receives every response, error or not, even when a retry has been
            // started, and exceptions here are swallowed.
            consumer.accept(response)
        } catch (e: Exception) {
        }
    }
}
