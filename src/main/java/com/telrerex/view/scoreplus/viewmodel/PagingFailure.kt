package com.telrerex.view.scoreplus.viewmodel

internal class PagingFailure(
    private val viewModel: ScorePlusViewModel,
    private val exception: Exception
) {
    operator fun invoke() {
        // Posts the exception's cause, or the exception itself when none was set.
        viewModel.vEventOnError.value = exception.cause ?: exception
    }
}
