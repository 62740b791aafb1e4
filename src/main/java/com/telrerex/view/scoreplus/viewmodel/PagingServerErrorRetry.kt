/*
 * Handles a failed paging response by passing its error and the view model's act to
 * ErrorCodes.takeAction, whose block repeats requestListPaging with the same courseId, fromDate,
 * toDate and pageSize only for server errors.
 */
package com.telrerex.view.scoreplus.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal class PagingServerErrorRetry(
    private val viewModel: ScorePlusViewModel,
    private val response: Response,
    private val courseId: Int,
    private val fromDate: Int,
    private val toDate: Int,
    private val pageSize: Int
) {
    operator fun invoke() {
        ErrorCodes.takeAction(viewModel.act, response.error) {
            if (!ErrorCodes.isServerError(response.error)) {
                return@takeAction
            }
            viewModel.requestListPaging(courseId, fromDate, toDate, pageSize)
        }
    }
}
