package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

/**
 * Handles the error of a manage info response; the request is repeated only for server errors.
 */
internal fun manageInfoErrorRetry(viewModel: NordaLixDetailViewModel, response: Response, planId: Long) {
    ErrorCodes.takeAction(
        viewModel.act,
        response.error,
        {
            // Checked when the callback runs; other error kinds never repeat the manage info
            // request.
            if (ErrorCodes.isServerError(response.error)) viewModel.requestUserplanManageInfo(planId)
        },
    )
    viewModel.isProgress.value = false
}
