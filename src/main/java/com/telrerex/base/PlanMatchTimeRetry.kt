/*
 * Passes an empty JsonObject in place of a response error to ErrorCodes.takeAction, so the repeat
 * in the block is not limited to server errors.
 */
package com.telrerex.base

import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import io.reactivex.functions.Consumer
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.base.CommonViewModel

/** Runs the error action and then repeats the plan match time request. */
internal class PlanMatchTimeRetry(
    private val viewModel: CommonViewModel,
    private val id: Long,
    private val text: String,
    private val consumer: Consumer<BMMatchTimeInfo>,
) {
    operator fun invoke() {
        ErrorCodes.takeAction(viewModel.bact, JsonObject()) {
            // Reuses id, text and consumer, so results reach the original caller.
            viewModel.requestUserPlanMatchtimeInfoCommon(id, text, consumer)
        }
    }
}
