/*
 * Response handler for AutoPayViewModel: errors go through ErrorCodes and may trigger a
 * contact-change check, while success opens user certification.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.usercert.UserCertIntroActivity

/**
 * 응답시 콜백
 */
internal class ResponseCallback(private val activity: BaseActivity, private val model: AutoPayViewModel) : (Response) -> Unit {
    override fun invoke(response: Response) {
        // The activity's progress bar is hidden before either branch runs, and the model's
        // progress flag is cleared inside each branch.
        activity.hideProgressBar()
        if (response.isError) {
            model.showProgressBar(false)
            ErrorCodes.takeAction(activity, response.error) {
                if (ErrorCodes.isServerError(response.error)) {
                    model.requestIsChangeableUserContact(activity)
                }
            }
        } else {
            model.showProgressBar(false)
            // On success, UserCertIntroActivity is started through startActivityForFinish.
            UserCertIntroActivity.startActivityForFinish(activity)
        }
    }
}
