/*
 * Handles a failed complete-round response by handing its error and the model's act to
 * ErrorCodes.takeAction, then, from inside the lambda given to takeAction, re-issuing the
 * complete-round request.
 */
package com.telrerex.view.scoreplus.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope

internal class RetryCompleteRoundCoroutine(
    private val model: ScorePlusViewModel,
    private val response: Response,
    private val roundId: Int?,
    private val callback: Consumer<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ErrorCodes.takeAction(model.act, response.error) {
            // Only errors that ErrorCodes.isServerError accepts trigger requestCompleteRound
            // again, with the same roundId and callback, either of which may be null.
            if (ErrorCodes.isServerError(response.error)) model.requestCompleteRound(roundId, callback)
        }
    }
}
