/*
 * Only hides the progress bar of the view model's activity.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

class ProgressHideCoroutine(private val model: ElriTroViewModel) {
    suspend fun run() {
        model.act.hideProgressBar()
    }
}
