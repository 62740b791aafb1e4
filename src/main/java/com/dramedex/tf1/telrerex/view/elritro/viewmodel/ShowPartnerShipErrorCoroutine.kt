package com.dramedex.tf1.telrerex.view.elritro.viewmodel

suspend fun ElriTroViewModel.showPartnerShipErrorCoroutine(e: Exception) {
    // Posts e.cause, which is null when the exception has no cause.
    vEventOnError.value = e.cause
    act.hideProgressBar()
}
