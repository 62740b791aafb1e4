// Stand-in for the Kakao SDK v2 friend picker models (com.kakao.sdk.friend.model): the picker's
// options and what it hands back.
package com.kakao.sdk.friend.model

enum class ViewAppearance { LIGHT, DARK, AUTO }

enum class PickerOrientation { PORTRAIT, LANDSCAPE, AUTO }

enum class PickerServiceTypeFilter { ALL, TALK, STORY }

enum class PickerFriendFilter { NONE, REGISTERED, INVITABLE }

enum class PickerUsingOsFilter { ALL, ANDROID, IOS }

enum class PickerChatFilter { REGULAR, DIRECT, MULTI, OPEN }

enum class PickerChatSelectionType { CHAT, CHAT_MEMBER }

enum class DisableSelectReason { MSG_BLOCKED, REGISTERED, UNREGISTERED, NOT_FRIEND }

data class DisableSelectOption(val reason: DisableSelectReason, val message: String? = null)

data class SelectedUser(
    val uuid: String,
    val id: Long?,
    val profileNickname: String?,
    val profileThumbnailImage: String?,
    val favorite: Boolean?
)

data class SelectedUsers(val totalCount: Int, val users: List<SelectedUser>?)

data class SelectedChat(val id: Long, val chatType: String?)
