/*
 * Wraps ErrorCodes handling of a response's error, with an empty callback, in a suspend lambda
 * that runs only when invoked.
 */
package com.telrerex.helper

import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

fun errorTakeActionJob(
        activity: BaseActivity,
        response: Response
): suspend () -> Unit = {
    ErrorCodes.takeAction(
            activity,
            response.error,
            {}
    )
}
