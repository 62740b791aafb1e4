package com.telrerex.view.scoreplus.viewmodel

internal class ReportSearchError(private val model: ScorePlusViewModel, private val e: Exception) {
    fun execute() {
        // Publishes the exception's cause, not the exception itself, so this is null when there is
        // no cause.
        model.vEventOnError.value = e.cause
    }
}
