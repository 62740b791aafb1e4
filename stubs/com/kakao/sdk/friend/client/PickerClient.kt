// Stand-in for the Kakao SDK v2 friend picker (com.kakao.sdk.friend.client.PickerClient). The
// picker screens are extensions in com.kakao.sdk.partner.friend.client; they pick from the local
// friend list (see pick below) instead of showing KakaoTalk's picker.
package com.kakao.sdk.friend.client

import com.kakao.sdk.auth.TokenManager
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.friend.model.PickerFriendFilter
import com.kakao.sdk.friend.model.SelectedUser
import com.kakao.sdk.friend.model.SelectedUsers
import com.kakao.sdk.talk.LocalFriends

class PickerClient {
    /**
     * Picks, in list order, up to maxPickableCount friends of the local list that pass the filter
     * (all of them when no maximum is given). Without a signed-in user it fails as the SDK does.
     */
    fun pick(friendFilter: PickerFriendFilter?, maxPickableCount: Int?): SelectedUsers {
        if (TokenManager.instance.token == null) {
            throw ClientError(ClientErrorCause.TokenNotFound, "authentication tokens don't exist.")
        }
        val users = LocalFriends.friends
            .filter {
                when (friendFilter) {
                    PickerFriendFilter.REGISTERED -> it.appRegistered
                    PickerFriendFilter.INVITABLE -> !it.appRegistered
                    else -> true
                }
            }
            .take(maxOf(maxPickableCount ?: Int.MAX_VALUE, 0))
            .map { SelectedUser(it.uuid, it.id, it.profileNickname, it.profileThumbnailImage, it.favorite) }
        return SelectedUsers(users.size, users)
    }

    companion object {
        @JvmStatic
        val instance by lazy { PickerClient() }
    }
}

/** The Rx flavour of the picker. */
val PickerClient.Companion.rx: RxPickerClient
    get() = RxPickerClient.instance
