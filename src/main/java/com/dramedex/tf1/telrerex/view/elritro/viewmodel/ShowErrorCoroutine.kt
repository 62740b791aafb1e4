package com.dramedex.tf1.telrerex.view.elritro.viewmodel

suspend fun ElriTroViewModel.showErrorCoroutine(e: Exception) {

    // Posts the cause rather than the exception itself, so an exception without a cause posts
    // null.
    vEventOnError.value = e.cause
    act.hideProgressBar()
}
