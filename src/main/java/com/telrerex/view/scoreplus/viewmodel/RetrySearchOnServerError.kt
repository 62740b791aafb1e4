/*
 * Hands a failed search response to ErrorCodes.takeAction with model.act. Its callback calls
 * model.requestSearchResultList again only when ErrorCodes.isServerError flags the error. The
 * title, golfInfoSeq, page, pageSize and refresh values are held from the failed request, so the
 * retry repeats it with the same arguments.
 */
package com.telrerex.view.scoreplus.viewmodel

import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

/**
 * Retries the original request on server errors.
 */
internal class RetrySearchOnServerError(
    private val model: ScorePlusViewModel,
    private val response: Response
    , private val title: String, private val golfInfoSeq: Int, private val page: Int, private val pageSize: Int, private val refresh: Boolean) {
    fun execute() {
        ErrorCodes.takeAction(model.act, response.error) {
            handleServerError(response, model, title, golfInfoSeq, page, pageSize, refresh, it as JsonObject)
        }
    }

    companion object {
        @Suppress("UNUSED_PARAMETER")
        private fun handleServerError(response: Response, model: ScorePlusViewModel, title: String, golfInfoSeq: Int, page: Int, pageSize: Int, refresh: Boolean, data: JsonObject) {
            when {
                ErrorCodes.isServerError(response.error) -> {
                    model.requestSearchResultList(title, golfInfoSeq, page, pageSize, refresh)
                }
            }
        }
    }
}
