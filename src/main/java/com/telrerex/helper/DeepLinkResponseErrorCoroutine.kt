package com.telrerex.helper

import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

class DeepLinkResponseErrorCoroutine(
    private val activity: BaseActivity,
    private val response: Response
) {
    /**
     * Error handling is left entirely to ErrorCodes; its completion callback does nothing.
     */
    fun run() {
        ErrorCodes.takeAction(activity, response.error) {
            // no follow-up action after the error is handled
        }
    }
}
