/*
 * Passes a failed account check's error and a follow-up block to ErrorCodes.takeAction.
 */
package com.telrerex.base

import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.base.CommonViewModel

/** Handles a failed account check; repeats the check on server errors. */
internal class BMAccountCheckerErrorHandler(
    private val viewModel: CommonViewModel,
    private val response: Response,
    private val consumer: Consumer<Response>,
) {
    operator fun invoke() {
        ErrorCodes.takeAction(viewModel.bact, response.error) {
            if (ErrorCodes.isServerError(response.error)) {
                // Reuses the original consumer, so a repeated check reports to the same caller;
                // non-server errors never repeat the check.
                viewModel.requestBMAccountChecker(consumer)
            }
        }
    }
}
