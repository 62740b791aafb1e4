/*
 * Handles an error response from the plan-list delete. takeAction receives the response's error,
 * and its callback starts the delete for the same booking id again only when isServerError accepts
 * that error.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlanDeleteRefreshAction(
    private val model: MyBookingFgViewModel,
    private val response: Response,
    private val bookingId: Long
) {
    fun execute() {
        ErrorCodes.takeAction(model.act, response.error) {
            if (ErrorCodes.isServerError(response.error)) {
                // A new CoroutineScope on Dispatchers.IO runs the three steps in order off the
                // calling thread, clearing the refreshing flag before the request.
                CoroutineScope(Dispatchers.IO).launch {
                    model.showProgressBar(false)
                    model.refreshing = false
                    model.requestUserPlanRequestListDelete(bookingId)
                }
            }
        }
    }
}
