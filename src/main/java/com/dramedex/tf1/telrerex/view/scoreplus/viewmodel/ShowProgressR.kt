/*
 * Sets the view model's vBindOnProgress flag to true when invoked as a coroutine block; a
 * HideProgress block clears it again.
 */
package com.dramedex.tf1.telrerex.view.scoreplus.viewmodel

import kotlinx.coroutines.CoroutineScope
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel

internal class ShowProgressR(private val model: ScorePlusViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.vBindOnProgress.value = true
    }
}
