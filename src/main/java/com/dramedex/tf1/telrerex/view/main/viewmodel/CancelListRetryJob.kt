/*
 * Hides the progress bar and clears the refreshing flag, then re-requests the cancel list at the
 * same index.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

suspend fun cancelListRetryJob(model: MyBookingFgViewModel, index: Int) {
    model.showProgressBar(false)
    model.refreshing = false
    model.requestUserPlanRequestCancelList(index)
}
