/*
 * Handles a failed list response: ErrorCodes.takeAction gets the response error and a callback
 * that re-requests the list only for server errors.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal class NordaLixListErrorAction(
    private val model: MainResPlusViewModel,
    private val response: Response,
) {
    operator fun invoke() {
        ErrorCodes.takeAction(model.act, response.error) {
            if (ErrorCodes.isServerError(response.error)) {
                model.requestNordaLixList()
            }
        }
        // Progress is cleared after takeAction returns.
        model.isProgress.value = false
    }
}
