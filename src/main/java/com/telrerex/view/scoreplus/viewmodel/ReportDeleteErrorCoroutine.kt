/*
 * Sends the given exception's cause to the model's vEventOnError when this suspend block is
 * invoked.
 */
package com.telrerex.view.scoreplus.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ReportDeleteErrorCoroutine(
    private val model: ScorePlusViewModel,
    private val exception: Exception
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the cause is forwarded; an exception that has no cause puts null into
        // vEventOnError.
        model.vEventOnError.value = exception.cause
    }
}
