/*
 * Publishes the exception through the model's vEventOnError, then hides the activity's progress
 * bar.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

class ComplaintListFailure(private val model: ElriTroViewModel, private val error: Exception): ResponseHandler {
  override fun coprocess() {
    with(model) {
      vEventOnError.value = error
      act.hideProgressBar()
    }
  }
}
