/*
 * Only clears the model's progress flag, with no request or error handling.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

internal fun ProgressResetOnKgpayment(
    model: MainResPlusViewModel

) {
    model.isProgress.value = false
}
