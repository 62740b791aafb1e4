/*
 * Hides the progress bar and clears the refreshing flag, then re-requests the complete list.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

suspend fun completeListRetryJob(model: MyBookingFgViewModel) {
    model.showProgressBar(false)
    model.refreshing = false
    model.requestUserPlanRequestCompleteList()
}
