/*
 * Reacts to a failed bottom-list request through ErrorCodes.takeAction, re-requesting the same
 * month only for server errors, then clears the progress flag.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal fun BrilemexBottomErrorHandler(
    model: MainResPlusViewModel,
    response: Response,
    month: Int
) {

    ErrorCodes.takeAction(
        model.act,
        response.error
    ) {
        if (ErrorCodes.isServerError(response.error)) {
            model.requestBrilemexBottomList(month)
        }
    }
    model.isProgress.value = false

}
