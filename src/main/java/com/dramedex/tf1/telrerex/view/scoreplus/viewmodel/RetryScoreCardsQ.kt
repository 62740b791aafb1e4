/*
 * Forwards a failed response's error to ErrorCodes.takeAction, using the activity held by the view
 * model. The callback it passes ignores its JsonObject argument and checks response.error itself.
 * When that error counts as a server error, it calls requestScoreCardsById with the id given at
 * construction.
 */
package com.dramedex.tf1.telrerex.view.scoreplus.viewmodel

import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel

internal class RetryScoreCardsQ(private val model: ScorePlusViewModel, private val response: Response, private val id: Int) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val act: BaseActivity = model.act
        // Requests the score cards again when the error came from the server.
        ErrorCodes.takeAction(act, response.error) { json: JsonObject? ->
            if (ErrorCodes.isServerError(response.error)) {
                model.requestScoreCardsById(id)
            }
        }
    }
}
