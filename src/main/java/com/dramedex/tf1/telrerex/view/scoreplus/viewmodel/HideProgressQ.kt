/*
 * Clears the view model's vBindOnProgress flag when invoked as a coroutine block, undoing what the
 * ShowProgress blocks set.
 */
package com.dramedex.tf1.telrerex.view.scoreplus.viewmodel

import kotlinx.coroutines.CoroutineScope
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel

internal class HideProgressQ(private val model: ScorePlusViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.vBindOnProgress.value = false
    }
}
