/*
 * Failure callback for the cancel-join-friend request: it hides the progress bar and sends null to
 * the wrapped consumer. It then hands ErrorCodes.takeAction an empty JSON error and a lambda that
 * repeats the request.
 */
package com.telrerex.base

import com.google.gson.JsonObject
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.base.CommonViewModel

class CancelJoinFriendErrorHandler(
    private val activity: BaseActivity,
    private val consumer: Consumer<Response>,
    private val model: CommonViewModel,
    private val id: Long, private val subId: Long?
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        activity.hideProgressBar()
        // The consumer gets null before any repeat, so it must accept a null response.
        consumer.accept(null)
        ErrorCodes.takeAction(activity, JsonObject()) {
            model.requestCancelJoinFriend(activity, id, subId, consumer)
        }
    }
}
