/*
 * Handles a failed review-info response: the error goes to ErrorCodes.takeAction, whose block
 * re-requests review info for the same result on a server error.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

fun reviewInfoErrorAction(model: MyBookingFgViewModel, response: Response, result: MyBookResult) {
    ErrorCodes.takeAction(model.act, response.error) {
        if (ErrorCodes.isServerError(response.error)) {
            model.requestReviewInfo(result)
        }
    }
    // This runs once takeAction returns, whether or not a retry was requested.
    model.showProgressBar(false)
}
