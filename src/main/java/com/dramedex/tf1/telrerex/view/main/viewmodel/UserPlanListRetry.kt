/*
 * Retries one list page: it hides the progress bar, clears the refreshing flag, then requests the
 * same page number again.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

/**
 * File    : UserPlanListRetry
 * Path    : com.dramedex.tf1.telrerex.view.main.viewmodel
 * Description:重试列表
 */
internal class UserPlanListRetry(
    private val model: MyBookingFgViewModel,
    private val page: Int,
) {
    suspend operator fun invoke() {
        model.showProgressBar(false)
        model.refreshing = false
        model.requestUserPlanRequestList(page)
    }
}
