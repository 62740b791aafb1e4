package com.telrerex.view.scoreplus.viewmodel

internal class ReportSearchError(private val model: ScorePlusViewModel, private val e: Exception) {
    fun execute() {
        // Publishes the exception's cause, or the exception itself when it has none.
        model.vEventOnError.value = e.cause ?: e
    }
}
