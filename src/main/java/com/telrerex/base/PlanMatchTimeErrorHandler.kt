/*
 * Hands the held response's error and a follow-up block to ErrorCodes.takeAction; only server
 * errors repeat the plan match time request with the same id, text and consumer.
 */
package com.telrerex.base

import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref
import com.dramedex.tf1.telrerex.base.CommonViewModel

/** Handles a failed plan match time response; repeats the request on server errors. */
internal class PlanMatchTimeErrorHandler(
    private val viewModel: CommonViewModel,
    private val holder: Ref.ObjectRef<Response>,
    private val id: Long,
    private val text: String,
    private val consumer: Consumer<BMMatchTimeInfo>,
) {
    operator fun invoke() {
        // Reads the holder at invoke time, so it must already hold the failed response.
        ErrorCodes.takeAction(viewModel.bact, holder.element.error) {
            if (ErrorCodes.isServerError(holder.element.error)) {
                viewModel.requestUserPlanMatchtimeInfoCommon(id, text, consumer)
            }
        }
    }
}
