/*
 * Handles a score response flagged as an error. It hands the error to ErrorCodes together with a
 * callback that asks the model for the same id's scores again.
 */
package com.telrerex.base

import io.reactivex.functions.Consumer
import com.google.gson.JsonObject
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.base.CommonViewModel

class ScoreRetryHandler(
    private val activity: BaseActivity,
    private val result: Response,
    private val model: CommonViewModel,
    private val id: Int?,
    private val consumer: Consumer<JsonObject>?
) {
    fun run() {
        ErrorCodes.takeAction(activity, result.error) {
            // Only server errors are retried
            if (ErrorCodes.isServerError(result.error)) {
                // Passes the same id and consumer as the first request.
                model.requestGetScores(activity, id, consumer)
            }
        }
    }
}
