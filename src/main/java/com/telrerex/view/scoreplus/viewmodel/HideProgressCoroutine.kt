/*
 * Clears the model's progress flag by writing false to vBindOnProgress; the scope argument is not
 * used.
 */
package com.telrerex.view.scoreplus.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class HideProgressCoroutine(private val model: ScorePlusViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.vBindOnProgress.value = false
    }
}
