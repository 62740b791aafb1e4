/*
 * Runs the delegate-invite request through ErrorCodes.takeAction. It passes an empty JsonObject,
 * the view and a callback that calls requestSetResDelegateInviteMember with the stored invite id,
 * friend info, view and consumer.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer
import android.view.View
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.mybook.DelegateFriendInfo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

class DelegateInviteAction(
    private val model: MyBookingFgViewModel,
    private val view: View,
    private val inviteId: Long,
    private val info: DelegateFriendInfo,
    private val consumer: Consumer<Any?>
) {
    fun execute() {
        ErrorCodes.takeAction(model.act, JsonObject(), view) { _ ->
            model.requestSetResDelegateInviteMember(inviteId, info, view, consumer)
        }
        // Hidden after takeAction returns, not inside its callback.
        model.showProgressBar(false)
    }
}
