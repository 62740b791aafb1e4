/*
 * Used when loading golf info fails: posts the exception and hides the progress bar.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

suspend fun ElriTroViewModel.showGolfInfoErrorCoroutine(e: Exception) {
    vEventOnError.value = e
    act.hideProgressBar()
}
