/*
 * Wraps PickerClient's callback-based friend, chat and tab pickers as RxJava Singles. Each method
 * builds a callback that turns the client's result into onSuccess or onError, then uses its flags
 * to choose which client call to make. The picker call runs inside Single.create, so nothing opens
 * until the Single is subscribed, and each new subscription opens it again.
 */
package com.kakao.sdk.partner.friend

import android.content.Context
import com.kakao.sdk.friend.client.PickerClient
import com.kakao.sdk.friend.model.SelectedChat
import com.kakao.sdk.friend.model.SelectedUsers
import com.kakao.sdk.partner.friend.client.select
import com.kakao.sdk.partner.friend.client.selectChat
import com.kakao.sdk.partner.friend.client.selectChatPopup
import com.kakao.sdk.partner.friend.client.selectFriend
import com.kakao.sdk.partner.friend.client.selectFriendPopup
import com.kakao.sdk.partner.friend.client.selectFriends
import com.kakao.sdk.partner.friend.client.selectFriendsPopup
import com.kakao.sdk.partner.friend.client.selectPopup
import com.kakao.sdk.partner.friend.model.PickerChatRequestParams
import com.kakao.sdk.partner.friend.model.PickerFriendRequestParams
import com.kakao.sdk.partner.friend.model.PickerTabRequestParams
import io.reactivex.Single

class RxPickerManager {

    /**
     * 카카오톡 친구 목록을 보여주고, 사용자가 선택한 친구를 리턴한다.
     * 결과는 Single 로 전달한다.
     */
    fun startActivity(
        context: Context,
        param: PickerFriendRequestParams,
        isSingle: Boolean = false,
        isPopup: Boolean = false,
    ): Single<SelectedUsers> = Single.create { emitter ->
        val callback: (SelectedUsers?, Throwable?) -> Unit = { users, error ->
            when {
                error != null -> emitter.onError(error)
                // If both users and error are null, neither branch fires and the Single never
                // completes.
                users != null -> emitter.onSuccess(users)
            }
        }

        when {
            // The two flags choose among four calls; for example, isSingle=true with isPopup=false
            // calls selectFriend, and both false calls selectFriends.
            isSingle && isPopup -> PickerClient.instance.selectFriendPopup(context, param, callback)
            isSingle -> PickerClient.instance.selectFriend(context, param, callback)
            isPopup -> PickerClient.instance.selectFriendsPopup(context, param, callback)
            else -> PickerClient.instance.selectFriends(context, param, callback)
        }
    }

    /**
     * 카카오톡 대화방 목록을 보여주고, 사용자가 선택한 친구 및 채팅방 정보를 리턴한다.
     * 결과는 Single 로 전달한다.
     */
    fun startActivityForChat(
        context: Context,
        param: PickerChatRequestParams,
        isPopup: Boolean = false,
    ): Single<Pair<SelectedUsers?, SelectedChat?>> = Single.create { emitter ->
        val callback: (SelectedUsers?, SelectedChat?, Throwable?) -> Unit = { users, chat, error: Throwable? ->
            when {
                // Unlike startActivity, a result with no error always succeeds here, so the
                // emitted Pair may hold two nulls.
                error != null -> emitter.onError(error)
                else -> emitter.onSuccess(Pair(users, chat))
            }
        }

        when {
            // isPopup alone chooses between selectChatPopup and selectChat, and both receive the
            // same callback.
            isPopup -> PickerClient.instance.selectChatPopup(context, param, callback)
            else -> PickerClient.instance.selectChat(context, param, callback)
        }
    }

    /**
     * 카카오톡 친구 및 대화방 목록을 보여주고, 사용자가 선택한 친구 및 채팅방 정보를 전달한다.
     * 결과는 Single 로 전달한다.
     */
    fun startActivityForTab(
        context: Context,
        param: PickerTabRequestParams,
        isPopup: Boolean = false,
    ): Single<Pair<SelectedUsers?, SelectedChat?>> = Single.create { emitter ->
        val callback: (SelectedUsers?, SelectedChat?, Throwable?) -> Unit = { users, chat, error: Throwable? ->
            when {
                // This uses the same mapping as startActivityForChat: a non-null error wins,
                // otherwise users and chat are emitted together even when null.
                error != null -> emitter.onError(error)
                else -> emitter.onSuccess(Pair(users, chat))
            }
        }

        when {
            // Both calls receive the same params and callback, and only isPopup decides which one
            // runs.
            isPopup -> PickerClient.instance.selectPopup(context, param, callback)
            else -> PickerClient.instance.select(context, param, callback)
        }
    }
}
