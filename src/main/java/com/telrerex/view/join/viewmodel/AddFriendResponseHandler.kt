/*
 * Turns a JSON reply into a friend entry, tags it with the stored userId and uuid, and adds it to
 * the view model's recruit data.
 */
package com.telrerex.view.join.viewmodel

import com.google.gson.Gson
import com.dramedex.tf1.telrerex.data.model.join.JoinInfoFriendData
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class AddFriendResponseHandler(
    private val userId: String,
    private val uuid: String,
    private val model: JoinEditorViewModel
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        with(Gson().fromJson(it, JoinInfoFriendData::class.java)) {
            userID = userId
            this.uuid = this@AddFriendResponseHandler.uuid
            model.mRecruitData.friends.add(this)
            // Runs after the add, so the refreshed state already sees the new friend.
            model.updateRecruitState()
        }
    }
}
