package com.telrerex.view.scoreplus.viewmodel

internal class ShowProgress(private val `$this`: ScorePlusViewModel) {
    operator fun invoke() {
        // Cleared again by FinishPaging or SetProgressVisible.
        `$this`.vBindOnProgress.value = true
    }
}
