/*
 * Handles a failed match-time request by passing its error to ErrorCodes.takeAction. The block
 * given to it repeats the same request with the same id, key and callback, but only when
 * isServerError holds. The progress flag is cleared after that call returns.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer

internal fun MainResPlusViewModel.handleMatchtimeResponse(
    response: Response,
    matchId: Long,
    key: String,
    callback: Consumer<BMMatchTimeInfo>
) {
    ErrorCodes.takeAction(act, response.error) {
        if (ErrorCodes.isServerError(response.error)) {
            requestUserPlanMatchtimeInfoCommon(matchId, key, callback)
        }
    }
    isProgress.value = false
}
