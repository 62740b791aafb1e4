/*
 * Hands a failed score-list response to ErrorCodes.takeAction with model.act. From its callback,
 * it calls model.requestScoreList again only when ErrorCodes.isServerError flags the response
 * error, so other errors are not retried here.
 */
package com.telrerex.view.scoreplus.viewmodel

import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

/**
 * Retries the original request on server errors.
 */
internal class RetryScoreListOnServerError(
    private val model: ScorePlusViewModel,
    private val response: Response
) {
    fun execute() {
        ErrorCodes.takeAction(model.act, response.error) {
            handleServerError(response, model, it as JsonObject)
        }
    }

    companion object {
        @Suppress("UNUSED_PARAMETER")
        private fun handleServerError(response: Response, model: ScorePlusViewModel, data: JsonObject) {
            when {
                ErrorCodes.isServerError(response.error) -> {
                    model.requestScoreList()
                }
            }
        }
    }
}
