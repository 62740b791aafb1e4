/*
 * Handles a failed round-creation response by giving its error and the model's act to
 * ErrorCodes.takeAction, and, inside the lambda given to takeAction, retrying creation.
 */
package com.telrerex.view.scoreplus.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.scoreplus.RoundRequest
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope

internal class RetryOnServerErrorCoroutine(
    private val model: ScorePlusViewModel,
    private val response: Response,
    private val request: RoundRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ErrorCodes.takeAction(model.act, response.error) {
            // Only errors that ErrorCodes.isServerError accepts call createRound again, with the
            // unchanged RoundRequest.
            if (ErrorCodes.isServerError(response.error)) model.createRound(request)
        }
    }
}
