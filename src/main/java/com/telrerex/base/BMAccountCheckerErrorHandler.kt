package com.telrerex.base

import callback.Consumer2
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

/** Handles a failed account check; repeats the check on server errors. */
internal class BMAccountCheckerErrorHandler(
    private val viewModel: CommonViewModel,
    private val response: Response,
    private val consumer: Consumer2,
) {
    operator fun invoke() {
        ErrorCodes.takeAction(viewModel.bact, response.error) {
            // Only server errors repeat the account check with the same consumer. Other errors run
            // the action only.
            if (ErrorCodes.isServerError(response.error)) {
                viewModel.requestBMAccountChecker(consumer)
            }
        }
    }
}
