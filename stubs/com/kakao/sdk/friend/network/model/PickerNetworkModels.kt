// Stand-in for the Kakao SDK v2 friend picker's network models
// (com.kakao.sdk.friend.network.model). The one-letter accessors are the names the picker code in
// this tree calls: PickerUsers a() = has more, b() = the friend page, c() = the user;
// PickerChatMemberInfo a() = the members, b() = has more; PickerChats a() = the chats.
package com.kakao.sdk.friend.network.model

/** The signed-in user as the picker's API names it. */
class Me(val id: Long?, val uuid: String?, val nickname: String?, val thumbnailImage: String?)

data class PickerFriend(
    val id: Long?,
    val uuid: String,
    val profileNickname: String?,
    val profileThumbnailImage: String?,
    val favorite: Boolean?
)

class PickerFriends(private val elements: List<PickerFriend>?) {
    fun a(): List<PickerFriend>? = elements
}

class PickerUsers(private val hasMore: Boolean, private val friends: PickerFriends, private val me: Me?) {
    fun a(): Boolean = hasMore
    fun b(): PickerFriends = friends
    fun c(): Me? = me
}

data class PickerChat(val id: Long, val title: String?, val memberCount: Int, val thumbnailImageUrls: List<String>?)

class PickerChats(private val chats: List<PickerChat>?) {
    fun a(): List<PickerChat>? = chats
}

data class PickerChatMembers(val chatId: Long, val members: List<PickerFriend>?)

class PickerChatMemberInfo(private val members: PickerChatMembers?, private val hasMore: Boolean) {
    fun a(): PickerChatMembers? = members
    fun b(): Boolean = hasMore
}

data class PickerScopeGroup(val id: String)
