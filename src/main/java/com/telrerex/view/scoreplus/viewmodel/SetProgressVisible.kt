/*
 * Sets the view model's vBindOnProgress flag to the given progress value.
 */
package com.telrerex.view.scoreplus.viewmodel

internal class SetProgressVisible(
    private val viewModel: ScorePlusViewModel,
    private val progress: Boolean
) {
    operator fun invoke() {
        viewModel.vBindOnProgress.value = progress
    }
}
