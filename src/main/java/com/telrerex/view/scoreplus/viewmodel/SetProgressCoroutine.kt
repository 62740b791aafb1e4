/*
 * Suspend function that publishes the given in-progress flag to the model's vBindOnProgress.
 */
package com.telrerex.view.scoreplus.viewmodel

import kotlinx.coroutines.CoroutineScope

class SetProgressCoroutine(val model: ScorePlusViewModel, val inProgress: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        model.vBindOnProgress.value = inProgress
    }
}
