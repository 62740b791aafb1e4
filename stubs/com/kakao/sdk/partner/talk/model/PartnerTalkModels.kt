// Stand-in for the Kakao SDK v2 partner talk models (com.kakao.sdk.partner.talk.model): friends,
// chats, chat members, their filters and the result of sending a message.
package com.kakao.sdk.partner.talk.model

data class PartnerFriend(
    val id: Long?,
    val uuid: String,
    val profileNickname: String?,
    val profileThumbnailImage: String?,
    val appRegistered: Boolean,
    val favorite: Boolean
)

enum class FriendType { KAKAO_TALK, KAKAO_STORY, KAKAO_TALK_AND_STORY }

enum class FriendFilter { NONE, REGISTERED, INVITABLE }

enum class ChatFilter(val value: String) { DIRECT("direct"), MULTI("multi"), REGULAR("regular"), OPEN("open") }

data class Chat(val id: Long, val title: String?, val memberCount: Int, val thumbnailImageUrl: String?)

data class Chats(val totalCount: Int, val elements: List<Chat>?)

data class ChatMember(
    val id: Long?,
    val uuid: String?,
    val nickname: String?,
    val thumbnailImageUrl: String?,
    val appRegistered: Boolean
)

data class ChatMembers(val members: List<ChatMember>?)

data class PartnerMessageSendResult(val successfulReceiverUuids: List<String>?)
