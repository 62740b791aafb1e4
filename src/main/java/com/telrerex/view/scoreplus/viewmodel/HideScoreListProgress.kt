/*
 * Sets the view model's bound progress flag to false, ending the progress state.
 */
package com.telrerex.view.scoreplus.viewmodel

internal class HideScoreListProgress(private val model: ScorePlusViewModel) {
    fun execute() {
        model.vBindOnProgress.value = false
    }
}
