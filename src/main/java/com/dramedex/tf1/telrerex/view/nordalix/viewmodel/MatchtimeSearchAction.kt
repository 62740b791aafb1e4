package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

/**
 * Hides the progress indicator and hands an empty error to [ErrorCodes.takeAction],
 * whose callback repeats the matchtime search.
 */
internal fun matchtimeSearchAction(
    viewModel: NordaLixDetailViewModel,
    planId: Long,
    params: String,
    link: String,
    title: String,
) {
    // Cleared before takeAction, so a search repeated from its callback can raise the progress
    // flag again.
    viewModel.isProgress.value = false
    ErrorCodes.takeAction(
        viewModel.act,
        JsonObject(),
        { viewModel.requestUserPlanMatchtimeSearch(planId, params, link, title) },
    )
}
