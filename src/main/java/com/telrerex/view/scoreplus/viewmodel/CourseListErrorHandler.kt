/*
 * Handles a failed course-list response by passing its error and the view model's act to
 * ErrorCodes.takeAction, whose block repeats requestCourseList with the same page and callback
 * only for server errors.
 */
package com.telrerex.view.scoreplus.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal class CourseListErrorHandler(
    private val viewModel: ScorePlusViewModel,
    private val response: Response,
    private val page: Int?,
    private val callback: Consumer<String>?
) {
    operator fun invoke() {
        ErrorCodes.takeAction(viewModel.act, response.error) {
            if (!ErrorCodes.isServerError(response.error)) {
                return@takeAction
            }
            viewModel.requestCourseList(page, callback)
        }
    }
}
