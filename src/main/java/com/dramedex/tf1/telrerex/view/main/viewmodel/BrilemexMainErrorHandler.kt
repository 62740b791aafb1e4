/*
 * Reacts to a failed main-subscription request via ErrorCodes.takeAction, re-requesting the same
 * month only on server errors, and clears the progress flag afterwards.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal fun BrilemexMainErrorHandler(
    model: MainResPlusViewModel,
    response: Response,
    month: Int
) {

    ErrorCodes.takeAction(
        model.act,
        response.error
    ) {
        if (ErrorCodes.isServerError(response.error)) {
            model.requestBrilemexMainList(month)
        }
    }
    model.isProgress.value = false

}
