/*
 * Handles a failed evaluation-save call by hiding the progress bar, passing null to the consumer
 * and sending an empty JSON error through ErrorCodes.takeAction, whose block saves the same
 * evaluation again.
 */
package com.dramedex.tf1.telrerex.base

import com.telrerex.base.Response
import com.google.gson.JsonObject
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.Evaluation
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer

class SetEvaluationErrorCallback constructor(private val activity: BaseActivity, private val consumer: Consumer<Response>, private val model: CommonViewModel, private val evaluation: Evaluation?) :
    Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        activity.hideProgressBar()
        // The throwable is not passed on, so consumers must accept null here.
        consumer.accept(null)
        ErrorCodes.takeAction(activity, JsonObject()) {
            model.requestSetEvaluation(activity, evaluation, consumer)
        }
    }
}
