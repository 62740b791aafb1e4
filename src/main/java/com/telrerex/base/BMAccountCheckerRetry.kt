package com.telrerex.base

import callback.Consumer2
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

/** Runs the error action and then repeats the account check. */
internal class BMAccountCheckerRetry(
    private val viewModel: CommonViewModel,
    private val consumer: Consumer2,
) {
    operator fun invoke() {
        // The action gets an empty JsonObject as the error, and the check is repeated without a
        // server-error check.
        ErrorCodes.takeAction(viewModel.bact, JsonObject()) {
            viewModel.requestBMAccountChecker(consumer)
        }
    }
}
