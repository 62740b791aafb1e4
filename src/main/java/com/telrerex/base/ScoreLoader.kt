/*
 * Fetches scores for an id inside a coroutine and routes the outcome. A success goes to the
 * consumer as a JsonObject. An error response goes to ScoreRetryHandler, and a thrown exception
 * goes to ScoreFailureRetry, both on the main dispatcher.
 */
package com.telrerex.base

import io.reactivex.functions.Consumer
import com.telrerex.view.custom.base.BaseActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.dramedex.tf1.telrerex.base.CommonViewModel

class ScoreLoader(
    private val activity: BaseActivity,
    private val id: Int?,
    private val consumer: Consumer<JsonObject>?,
    private val model: CommonViewModel
) {
    suspend fun run() {
        try {
            val result: Response = activity.scoreCardApiHelper.requestGetScore(id)
            if (!result.isError) {
                // If data is not a JsonObject, or the consumer throws, control falls into the
                // catch below, which runs ScoreFailureRetry.
                consumer?.accept(result.data as JsonObject)
                activity.runOnUiThread { activity.hideProgressBar() }
            } else {
                // Error handling shows UI, so it runs on the main thread
                withContext(Dispatchers.Main) {
                    ScoreRetryHandler(activity, result, model, id, consumer).run()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                ScoreFailureRetry(activity, model, id, consumer).run()
            }
        }
    }
}
