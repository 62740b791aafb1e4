package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

/**
 * Hides the progress indicator and hands an empty error to [ErrorCodes.takeAction],
 * whose callback repeats the manage info request.
 */
internal fun manageInfoRetry(viewModel: NordaLixDetailViewModel, planId: Long) {
    // Cleared first, so a request repeated from the callback can set the flag again.
    viewModel.isProgress.value = false
    ErrorCodes.takeAction(
        viewModel.act,
        JsonObject(),
        { viewModel.requestUserplanManageInfo(planId) },
    )
}
