/*
 * Unconditionally sets the view model's vBindOnProgress flag to true.
 */
package com.telrerex.view.scoreplus.viewmodel

internal class ShowProgress(private val viewModel: ScorePlusViewModel) {
    operator fun invoke() {
        viewModel.vBindOnProgress.value = true
    }
}
