package com.telrerex.view.scoreplus.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal class PagingServerErrorRetry(
    private val `$this`: ScorePlusViewModel,
    private val `$response`: Response,
    private val `$courseId`: Int,
    private val `$fromDate`: Int,
    private val `$toDate`: Int,
    private val `$pageSize`: Int
) {
    operator fun invoke() {
        ErrorCodes.takeAction(`$this`.act, `$response`.error) {
            // Only server errors repeat the paging request with the same course, date range and
            // page size.
            if (!ErrorCodes.isServerError(`$response`.error)) {
                return@takeAction
            }
            `$this`.requestListPaging(`$courseId`, `$fromDate`, `$toDate`, `$pageSize`)
        }
    }
}
