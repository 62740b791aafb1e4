/*
 * Writes false to the model's vBindOnProgress when invoked as a suspend block taking a
 * CoroutineScope.
 */
package com.telrerex.view.scoreplus.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class HideCompleteProgressCoroutine(private val model: ScorePlusViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.vBindOnProgress.value = false
    }
}
