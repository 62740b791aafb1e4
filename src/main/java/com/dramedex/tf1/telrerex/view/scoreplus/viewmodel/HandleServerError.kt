/*
 * Hands a failed response's error to ErrorCodes.takeAction with act, and its callback re-requests
 * score entry only when ErrorCodes.isServerError accepts the error.
 */
package com.dramedex.tf1.telrerex.view.scoreplus.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.telrerex.view.scoreplus.viewmodel.ScorePlusViewModel

internal fun ScorePlusViewModel.handleServerError(response: Response) {
    ErrorCodes.takeAction(act, response.error) {
        if (ErrorCodes.isServerError(response.error)) requestScoreEnter()
    }
}
