// Stand-in for the Kakao SDK v2 partner picker screens (com.kakao.sdk.partner.friend.client):
// each answers at once from the local friend list (PickerClient.pick); no chat is picked, as the
// local user has no chats.
package com.kakao.sdk.partner.friend.client

import android.content.Context
import com.kakao.sdk.friend.client.PickerClient
import com.kakao.sdk.friend.model.SelectedChat
import com.kakao.sdk.friend.model.SelectedUsers
import com.kakao.sdk.partner.friend.model.PickerChatRequestParams
import com.kakao.sdk.partner.friend.model.PickerFriendRequestParams
import com.kakao.sdk.partner.friend.model.PickerTabRequestParams

/**
 * Calls back at once on the caller's thread, showing no screen; the SDK's picker answers only
 * after the user chooses on its screen.
 */
fun PickerClient.select(context: Context, params: PickerTabRequestParams, callback: (SelectedUsers?, SelectedChat?, Throwable?) -> Unit) =
    answer(callback) { pick(params.friendsParams?.friendFilter, params.maxPickableCount) }

fun PickerClient.selectPopup(context: Context, params: PickerTabRequestParams, callback: (SelectedUsers?, SelectedChat?, Throwable?) -> Unit) =
    select(context, params, callback)

/**
 * Hands back friends, never a SelectedChat, unlike the SDK's chat picker.
 */
fun PickerClient.selectChat(context: Context, params: PickerChatRequestParams, callback: (SelectedUsers?, SelectedChat?, Throwable?) -> Unit) =
    answer(callback) { pick(null, params.maxPickableCount) }

fun PickerClient.selectChatPopup(context: Context, params: PickerChatRequestParams, callback: (SelectedUsers?, SelectedChat?, Throwable?) -> Unit) =
    selectChat(context, params, callback)

fun PickerClient.selectFriends(context: Context, params: PickerFriendRequestParams, callback: (SelectedUsers?, Throwable?) -> Unit) =
    answer({ users, _, error -> callback(users, error) }) { pick(params.friendFilter, params.maxPickableCount) }

fun PickerClient.selectFriendsPopup(context: Context, params: PickerFriendRequestParams, callback: (SelectedUsers?, Throwable?) -> Unit) =
    selectFriends(context, params, callback)

fun PickerClient.selectFriend(context: Context, params: PickerFriendRequestParams, callback: (SelectedUsers?, Throwable?) -> Unit) =
    answer({ users, _, error -> callback(users, error) }) { pick(params.friendFilter, 1) }

fun PickerClient.selectFriendPopup(context: Context, params: PickerFriendRequestParams, callback: (SelectedUsers?, Throwable?) -> Unit) =
    selectFriend(context, params, callback)

private inline fun answer(callback: (SelectedUsers?, SelectedChat?, Throwable?) -> Unit, users: () -> SelectedUsers) {
    val picked = try {
        users()
    } catch (e: Throwable) {
        callback(null, null, e)
        return
    }
    callback(picked, null, null)
}
