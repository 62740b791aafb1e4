/*
 * Caches Kakao friend picker data (friends, chats, chat members and the current user), filled in
 * by asynchronous API callbacks and read back through the getters. Each request method enqueues a
 * call on one of two API clients. On success it stores the response in this repository's fields,
 * then calls the caller's callback with null; on failure it passes the Throwable through. The
 * getters return the live backing lists, so callers see later appends. release() clears all cached
 * state and the companion instance.
 */
package app.friend

import app.friend.api.FriendApi
import app.friend.api.UserScopeApi
import com.kakao.sdk.auth.network.kapiWithOAuth
import com.kakao.sdk.common.util.KakaoJson
import com.kakao.sdk.friend.model.PickerChatFilter
import com.kakao.sdk.friend.model.PickerFriendFilter
import com.kakao.sdk.friend.model.PickerServiceTypeFilter
import com.kakao.sdk.friend.network.model.Me
import com.kakao.sdk.friend.network.model.PickerChat
import com.kakao.sdk.friend.network.model.PickerChatMembers
import com.kakao.sdk.friend.network.model.PickerFriend
import com.kakao.sdk.friend.network.model.PickerScopeGroup
import com.kakao.sdk.network.ApiCallback
import com.kakao.sdk.network.ApiFactory

/**
 * 어플리케이션의 데이터 액세스(카카오서버)를 추상화 하기위한 Repository.
 *
 * - getFriends
 * - getChats
 * - getMe
 * - getChatMembers
 */
class FriendPickerRepository: PickerApi {

    private var user: Me? = null
    /**
     * isPickerEnabled() reports this flag, which is overwritten on each successful friends
     * response.
     */
    @JvmField var hasMore = false
    private var loading = false
    private var chatMembers: PickerChatMembers? = null

    /**
     * Friend, chat and chat member calls go through the OAuth-enabled client; group user lookups
     * use the plain kapi client.
     */
    private val friendApi: FriendApi = ApiFactory.kapiWithOAuth.create(FriendApi::class.java)
    private val userScopeApi = ApiFactory.kapi.create(UserScopeApi::class.java)

    private val friends: MutableList<PickerFriend> = mutableListOf()
    private val chats: MutableList<PickerChat> = mutableListOf()

    override fun isPickerEnabled(): Boolean = hasMore
    /**
     * Returns the backing list itself, so later requestFriends results appear in it and release()
     * empties it.
     */
    override fun getFriends(): MutableList<PickerFriend> = friends

    override fun getChats(): MutableList<PickerChat> = chats

    override fun getChatMembers(): PickerChatMembers? = chatMembers

    override fun getMe(): Me? = user

    override fun requestGroupUsers(
        scopeGroup: PickerScopeGroup,
        targetIds: List<Long>,
        callback: (List<Long>?, Throwable?) -> Unit) {

        // Target ids are sent as one JSON array string, e.g. [1, 2] becomes "[1,2]".
        userScopeApi.groupUsers(scopeGroup, KakaoJson.toJson(targetIds)).enqueue(object : ApiCallback<List<Long>>() {
            override fun onComplete(model: List<Long>?, error: Throwable?) {
                callback(model, error)
            }
        })
    }

    override fun requestChatMemberInfo(id: Long, callback: (Throwable?) -> Unit) {
        friendApi.chatMembers(id).enqueue(ChatMemberInfoCallback(this) { chatMembers, throwable ->
            when {
                throwable != null -> callback(throwable)
                chatMembers != null -> {
                    // Replaces any previously stored members rather than merging with them.
                    this.chatMembers = chatMembers
                    callback(null)
                }
            }
        })
    }

    override fun requestChats(chatFilters: List<PickerChatFilter>?, callback: (Throwable?) -> Unit) {
        // Filters are sent as one comma-separated string, e.g. two filters become "A,B"; a null
        // list sends null.
        friendApi.chats(chatFilters?.joinToString(","), 10000).enqueue(ChatsCallback { chats, throwable ->
            when {
                throwable != null -> callback(throwable)
                chats != null -> {
                    val it: List<PickerChat>? = chats.a()
                    val nonNullList = it
                    if (nonNullList != null) {
                        // Appends, so repeated requestChats calls accumulate entries until
                        // release() clears them.
                        this.chats.addAll(nonNullList)
                        callback(null)
                    }
                }
            }
        })
    }

    override fun requestFriends(
        serviceTypeFilter: PickerServiceTypeFilter,
        friendFilter: PickerFriendFilter,
        scopeIds: List<String>?,
        callback: (Throwable?) -> Unit) {

        // Only release() or a failed request resets loading. While a request is pending or after it
        // succeeds, further calls return immediately without invoking the callback.
        if (loading) return

        loading = true
        // scopeIds such as ["s1", "s2"] are sent as "s1,s2"; null stays null.
        friendApi.friends(serviceTypeFilter, friendFilter, 10000, scopeIds?.joinToString(",")).enqueue(UsersCallback { pickerUsers, throwable ->
            when {
                throwable != null -> {
                    // Clearing the flag on failure lets the caller retry without calling
                    // release().
                    loading = false
                    callback(throwable)
                }
                pickerUsers != null -> {
                    hasMore = pickerUsers.a()
                    var it: List<PickerFriend>? = pickerUsers.b().a()
                    val nonNullList = it
                    if (nonNullList != null) {
                        friends.addAll(nonNullList)
                        user = pickerUsers.c()
                        callback(null)
                    }
                }
            }
        })
    }

    override fun release() {
        loading = false
        user = null
        friends.clear()
        chats.clear()
        chatMembers = null
        // Drops the shared reference along with the cached data.
        instance = null
    }

    companion object {
        var instance: FriendPickerRepository? = null
    }

}
