/*
 * Hides the progress bar and hands the response's error to ErrorCodes.takeAction, whose block
 * repeats the search with the same condition and consumer only for a server error.
 */
package com.dramedex.tf1.telrerex.base

import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer
import com.telrerex.base.Response

internal suspend fun searchMidazoServerError(model: CommonViewModel, response: Response, condition: SearchCondition, consumer: Consumer<Response>?) {
    model.bact.hideProgressBar()
    ErrorCodes.takeAction(model.bact, response.error) {
        if (ErrorCodes.isServerError(response.error)) {
            model.requestSearchMidazo(condition, consumer)
        }
    }
}
