package com.telrerex.view.scoreplus.viewmodel

internal class FinishPaging(private val `$this`: ScorePlusViewModel) {
    operator fun invoke() {
        // Progress is hidden before paging is flagged as possible again.
        `$this`.vBindOnProgress.value = false
        `$this`.vBindEndCanPaging.value = true
    }
}
