/*
 * Clears the view model's vBindOnProgress flag, then sets vBindEndCanPaging to true.
 */
package com.telrerex.view.scoreplus.viewmodel

internal class FinishPaging(private val viewModel: ScorePlusViewModel) {
    operator fun invoke() {
        viewModel.vBindOnProgress.value = false
        viewModel.vBindEndCanPaging.value = true
    }
}
