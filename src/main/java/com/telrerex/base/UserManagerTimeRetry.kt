package com.telrerex.base

import io.reactivex.functions.Consumer
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.base.CommonViewModel

/** Runs the error action and then repeats the user manager time request. */
internal class UserManagerTimeRetry(
    private val viewModel: CommonViewModel,
    private val id: Long,
    private val consumer: Consumer<Response>?,
) {
    operator fun invoke() {
        // The action gets an empty JsonObject as the error, and the request is repeated without
        // any server-error check.
        ErrorCodes.takeAction(viewModel.bact, JsonObject()) {
            viewModel.requestUserManagertimeRequestCommon(id, consumer)
        }
    }
}
