/*
 * Handles a finished invite request. It hides the progress bar and sends an error response to
 * ErrorCodes with a callback. When that callback runs, it re-sends the same invite, but only for
 * server errors. The response always goes on to the caller's consumer.
 */
package com.telrerex.base

import android.view.View
import io.reactivex.functions.Consumer
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonArray
import com.dramedex.tf1.telrerex.base.CommonViewModel

class InviteResponseConsumer(
    private val activity: BaseActivity,
    private val view: View?,
    private val consumer: Consumer<Response>,
    private val model: CommonViewModel,
    private val id: Long?,
    private val membersToAdd: JsonArray
) : (Response) -> Unit {

    override fun invoke(t: Response) {
        try {
            activity.hideProgressBar()
            if (t.isError) {
                ErrorCodes.takeAction(activity,t.error, view) {
                    if (ErrorCodes.isServerError(t.error)) {
                        model.requestInvitedFriend(activity, id, membersToAdd, view, consumer)
                    }
                }
            }
            // This line also runs for error responses, so the consumer has to check isError
            // itself.
            consumer.accept(t)
        } catch (e: Exception) {
        }
    }
}
