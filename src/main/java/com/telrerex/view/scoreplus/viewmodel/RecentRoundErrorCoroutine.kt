/*
 * Suspend function that hands a response's error and the model's activity to
 * ErrorCodes.takeAction. In the callback, a server error makes the model reload recent rounds from
 * recentRoundCached.
 */
package com.telrerex.view.scoreplus.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope

class RecentRoundErrorCoroutine(val model: ScorePlusViewModel, val response: Response) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        with(model) {
            ErrorCodes.takeAction(act, response.error) {
                if (ErrorCodes.isServerError(response.error)) {
                    model.recentRound(recentRoundCached)
                }
            }
        }
    }
}
