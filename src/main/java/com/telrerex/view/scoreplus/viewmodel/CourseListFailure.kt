/*
 * Reports a failed course-list request: the optional callback receives "fail", then vEventOnError
 * gets the exception's cause, which may be null.
 */
package com.telrerex.view.scoreplus.viewmodel

import io.reactivex.functions.Consumer

internal class CourseListFailure(
    private val callback: Consumer<String>?,
    private val viewModel: ScorePlusViewModel,
    private val exception: Exception
) {
    operator fun invoke() {
        callback?.accept("fail")
        viewModel.vEventOnError.value = exception.cause
    }
}
