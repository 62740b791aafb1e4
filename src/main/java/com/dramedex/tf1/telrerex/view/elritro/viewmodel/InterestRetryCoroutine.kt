/*
 * Handles an error response to a set-interest request by passing response.error to
 * ErrorCodes.takeAction with a retry lambda.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer

class InterestRetryCoroutine(
    private val model: ElriTroViewModel,
    private val response: Response,
    private val info: GolfInfo,
    private val interested: Boolean,
    private val callback: Consumer<Any>
) {
    suspend fun run() {
        ErrorCodes.takeAction(
            model.act, response.error
        ) {
            // The retry re-sends requestSetInterest with the same info, flag and callback only for
            // server errors. Other errors get only takeAction's own handling.
            if (ErrorCodes.isServerError(response.error)) {
                model.requestSetInterest(info, interested, callback)
            }
        }
    }
}
