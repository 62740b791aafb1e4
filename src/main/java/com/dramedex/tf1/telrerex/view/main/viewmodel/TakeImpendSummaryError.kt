/*
 * Passes a failed impend-summary response to ErrorCodes.takeAction, retrying with the same
 * businessSeq only on server errors, then hides progress.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal fun  MainResPlusViewModel.takeImpendSummaryError(
    response: Response,
    businessSeq: Int
) {
    ErrorCodes.takeAction(act, response.error) {
        if(ErrorCodes.isServerError(response.error)) {
            requestUserManagertimeImpendSummary(businessSeq)
        }
    }
    isProgress.value = false
}
