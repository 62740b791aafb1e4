/*
 * Handles an error response to a review-list request by passing response.error to
 * ErrorCodes.takeAction with a retry lambda.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.elritro.RequestReviewData
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ServerErrorRetryCoroutine(
    private val model: ElriTroViewModel,
    private val response: Response,
    private val data: RequestReviewData
) {
    suspend fun run() {
        ErrorCodes.takeAction(
            model.act, response.error
        ) {
            if (ErrorCodes.isServerError(response.error)) {
                // For server errors only, the retry launches a new coroutine on Dispatchers.IO
                // that repeats the request with the same data. That scope is not tied to run's
                // caller, so run does not wait for it.
                CoroutineScope(Dispatchers.IO).launch {
                    ReviewListRequestCoroutine(
                        model,
                        data
                    ).run()
                }
            }
        }
    }
}
