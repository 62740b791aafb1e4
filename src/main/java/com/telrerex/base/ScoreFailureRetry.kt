/*
 * Offers a retry after the score request threw. The callback given to ErrorCodes re-calls
 * requestGetScores with the same id and consumer, with no server-error check.
 */
package com.telrerex.base

import io.reactivex.functions.Consumer
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.base.CommonViewModel

class ScoreFailureRetry(
    private val activity: BaseActivity,
    private val model: CommonViewModel,
    private val id: Int?,
    private val consumer: Consumer<JsonObject>?
) {
    fun run() {
        ErrorCodes.takeAction(activity, JsonObject()) {
            model.requestGetScores(activity, id, consumer)
        }
    }
}
