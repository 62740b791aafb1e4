/*
 * Success callback for the cancel-join-friend request: it hides the progress bar and gives error
 * responses to ErrorCodes.takeAction with a lambda that repeats the request. It then forwards the
 * response to the wrapped consumer.
 */
package com.telrerex.base

import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.base.CommonViewModel

class CancelJoinFriendConsumer(
    private val activity: BaseActivity,
    private val consumer: Consumer<Response>,
    private val model: CommonViewModel,
    private val id: Long, private val subId: Long?
) : Function1<Response, Unit> {
    override fun invoke(resp: Response) {
        try {
            activity.hideProgressBar()
            if (resp.isError) {
                ErrorCodes.takeAction(activity, resp.error) {
                    // Only server errors repeat the request, and the repeat reuses the same
                    // consumer.
                    if (ErrorCodes.isServerError(resp.error)) {
                        model.requestCancelJoinFriend(activity, id, subId, consumer)
                    }
                }
            }
            // Runs for error responses too, so the consumer sees each response; any exception
            // here, even one from the consumer, is swallowed.
            consumer.accept(resp)
        } catch (_: Exception) {
        }
    }
}
