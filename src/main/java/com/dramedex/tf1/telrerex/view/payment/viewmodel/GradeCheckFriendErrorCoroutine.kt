/*
 * Handles a failed grade-check-friend response inside a coroutine by passing the response error to
 * ErrorCodes.takeAction along with a block that picks a follow-up by error kind. A server error
 * repeats requestGradeCheckFriend with the same activity, info and callback. An already-reserved
 * or existing-book-time error closes the activity, and the block does nothing for any other error.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import kotlinx.coroutines.CoroutineScope
import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.data.model.payment.AddFriendInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer

internal class GradeCheckFriendErrorCoroutine (val activity:BaseActivity, val response:Response, val model:PaymentViewModel, val info:AddFriendInfo, private val callback: Consumer<PaymentRequest>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ErrorCodes.takeAction(activity, response.error) {
            if (ErrorCodes.isServerError(
                    response.error
                )
            ) {
                model.requestGradeCheckFriend(activity, info, callback)
            } else if (ErrorCodes.isAlreadyReservationError(
                    response.error
                )
            ) {
                activity.finish()
            } else if (ErrorCodes.isExistBookTimeError(
                    response.error)) {
                activity.finish()
            }
        }
        // Runs once takeAction returns, whether or not the block ran.
        model.isProgress.value = false
    }
}
