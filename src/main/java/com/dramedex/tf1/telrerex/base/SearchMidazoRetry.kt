/*
 * Hides the progress bar, then passes an empty JSON error to ErrorCodes.takeAction with a block
 * that reissues the Midazo search with the same condition and consumer.
 */
package com.dramedex.tf1.telrerex.base

import com.telrerex.base.Response
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer

internal suspend fun searchMidazoRetry(model: CommonViewModel, condition: SearchCondition, consumer: Consumer<Response>?) {
    model.bact.hideProgressBar()
    ErrorCodes.takeAction(model.bact, JsonObject()) {
        model.requestSearchMidazo(condition, consumer)
    }
}
