/*
 * Handles a failed registration check: the error goes to ErrorCodes.takeAction, whose block
 * repeats the check with the same showSheet only for server errors.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal fun MainResPlusViewModel.handleRegistCheckResponse(
    response: Response,
    showSheet: Boolean
) {
    ErrorCodes.takeAction(act, response.error) {
        if (ErrorCodes.isServerError(response.error)) {
            requestUserPlanRegistCheck(showSheet)
        }
    }
    isProgress.value = false
}
