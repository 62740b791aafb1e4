/*
 * Extension functions on RxPickerClient that each build a new RxPickerManager and return its
 * Single unchanged. Tab and chat requests resolve to a ContentItem and friend requests to
 * SelectedUsers. Within each pair, the variants differ only in the boolean flags they pass.
 */
package com.kakao.sdk.partner.friend.client

import android.content.Context
import com.kakao.sdk.friend.client.RxPickerClient
import com.kakao.sdk.friend.model.SelectedUsers
import com.kakao.sdk.partner.friend.RxPickerManager
import com.kakao.sdk.partner.friend.model.PickerChatRequestParams
import com.kakao.sdk.partner.friend.model.PickerFriendRequestParams
import com.kakao.sdk.partner.friend.model.PickerTabRequestParams
import io.reactivex.Single
import picker.ContentItem

fun RxPickerClient.select(context: Context, params: PickerTabRequestParams): Single<ContentItem> {
    return RxPickerManager().startActivityForTab(context, params)
}

fun RxPickerClient.selectPopup(context: Context, params: PickerTabRequestParams): Single<ContentItem> {
    // Same as select, with an extra trailing true. The call in select omits this argument, so the
    // manager's default applies there.
    return RxPickerManager().startActivityForTab(context, params, true)
}

fun RxPickerClient.selectChat(context: Context, params: PickerChatRequestParams): Single<ContentItem> {
    return RxPickerManager().startActivityForChat(context, params)
}

fun RxPickerClient.selectChatPopup(context: Context, params: PickerChatRequestParams): Single<ContentItem> {
    return RxPickerManager().startActivityForChat(context, params, true)
}

fun RxPickerClient.selectFriends(context: Context, params: PickerFriendRequestParams): Single<SelectedUsers> {
    return RxPickerManager().startActivity(context, params)
}

fun RxPickerClient.selectFriendsPopup(context: Context, params: PickerFriendRequestParams): Single<SelectedUsers> {
    // The third argument is written out as false so that true can go in the fourth position.
    return RxPickerManager().startActivity(context, params, false, true)
}

fun RxPickerClient.selectFriend(context: Context, params: PickerFriendRequestParams): Single<SelectedUsers> {
    // Sets the third-position flag, which selectFriendsPopup leaves false.
    return RxPickerManager().startActivity(context, params, true)
}

fun RxPickerClient.selectFriendPopup(context: Context, params: PickerFriendRequestParams): Single<SelectedUsers> {
    // Sets both flags: the third-position true from selectFriend and the fourth-position true used
    // by the other popup variants.
    return RxPickerManager().startActivity(context, params, true, true)
}
