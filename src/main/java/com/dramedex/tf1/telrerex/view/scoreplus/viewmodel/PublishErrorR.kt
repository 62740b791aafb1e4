package com.dramedex.tf1.telrerex.view.scoreplus.viewmodel

import kotlinx.coroutines.CoroutineScope
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel

/**
 * Publishes the exception's cause, or the exception itself when it has none.
 */
internal class PublishErrorR(private val model: ScorePlusViewModel, private val e: Exception) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.vEventOnError.value = e.cause ?: e
    }
}
