/*
 * Handles an invite request that failed with a throwable and so has no Response. It hides the
 * progress bar, tells the consumer with null and offers a retry through ErrorCodes.
 */
package com.telrerex.base

import android.view.View
import io.reactivex.functions.Consumer
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.base.CommonViewModel

class InviteThrowableConsumer(
    private val activity: BaseActivity,
    private val consumer: Consumer<Response>,
    private val view: View?,
    private val model: CommonViewModel,
    private val id: Long?,
    private val membersToAdd: JsonArray
) : (Throwable) -> Unit {
    override fun invoke(ex: Throwable) {
        activity.hideProgressBar()
        // Null tells the consumer that the request failed outright.
        consumer.accept(null)
        ErrorCodes.takeAction(activity, JsonObject(), view) {
            // Unlike the response path, this retry is not gated on isServerError.
            model.requestInvitedFriend(activity, id, membersToAdd, view, consumer)
        }
    }
}
