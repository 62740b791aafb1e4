package com.dramedex.tf1.telrerex.view.elritro.viewmodel

class ComplaintListFailure(private val model: ElriTroViewModel, private val error: Exception): ResponseHandler {
  override fun coprocess() {
    with(model) {
      // The cause is posted rather than the exception itself, so the value can be null.
      vEventOnError.value = error.cause
      act.hideProgressBar()
    }
  }
}
