/*
 * Handles a failed refresh: ErrorCodes.takeAction receives the response error and a callback that
 * re-requests the list with the same withDialog, only for server errors.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal class NordaLixListRefreshErrorAction(
    private val model: MainResPlusViewModel,
    private val response: Response,
    private val withDialog: Boolean,
) {
    operator fun invoke() {
        ErrorCodes.takeAction(model.act, response.error) {
            if (ErrorCodes.isServerError(response.error)) {
                model.requestNordaLixList(withDialog)
            }
        }
        // Progress is cleared after takeAction returns.
        model.isProgress.value = false
    }
}
