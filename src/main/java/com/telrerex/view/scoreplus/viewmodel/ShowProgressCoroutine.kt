/*
 * Writes true to the model's vBindOnProgress when invoked; the CoroutineScope argument is not
 * used.
 */
package com.telrerex.view.scoreplus.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ShowProgressCoroutine(private val model: ScorePlusViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.vBindOnProgress.value = true
    }
}
