/*
 * Sets the model's progress flag by writing true to vBindOnProgress when invoked as a suspend
 * block.
 */
package com.telrerex.view.scoreplus.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ShowDeleteProgressCoroutine(private val model: ScorePlusViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.vBindOnProgress.value = true
    }
}
