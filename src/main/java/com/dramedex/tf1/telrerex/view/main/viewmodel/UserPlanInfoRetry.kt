/*
 * Re-requests plan-request details for the same id and code after hiding the progress bar, and a
 * null code is passed through as it is.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

/**
 * File    : UserPlanInfoRetry
 * Path    : com.dramedex.tf1.telrerex.view.main.viewmodel
 * Description:申请详情重试
 */
internal class UserPlanInfoRetry(
    private val model: MyBookingFgViewModel,
    private val id: Long,
    private val code: Int?,
) {
    suspend operator fun invoke() {
        model.showProgressBar(false)
        model.requestUserPlanRequestInfo(id, code)
    }
}
