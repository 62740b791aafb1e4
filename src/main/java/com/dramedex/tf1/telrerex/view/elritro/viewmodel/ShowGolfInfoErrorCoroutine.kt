package com.dramedex.tf1.telrerex.view.elritro.viewmodel

suspend fun ElriTroViewModel.showGolfInfoErrorCoroutine(e: Exception) {
    // Posts e.cause, so a cause-less exception posts null; the progress bar is hidden either way.
    vEventOnError.value = e.cause
    act.hideProgressBar()
}
