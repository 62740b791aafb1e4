// Stand-in for the Kakao SDK v2 partner picker requests (com.kakao.sdk.partner.friend.model).
package com.kakao.sdk.partner.friend.model

import com.kakao.sdk.friend.model.DisableSelectOption
import com.kakao.sdk.friend.model.PickerChatFilter
import com.kakao.sdk.friend.model.PickerChatSelectionType
import com.kakao.sdk.friend.model.PickerFriendFilter
import com.kakao.sdk.friend.model.PickerOrientation
import com.kakao.sdk.friend.model.PickerServiceTypeFilter
import com.kakao.sdk.friend.model.PickerUsingOsFilter
import com.kakao.sdk.friend.model.ViewAppearance

data class PickerTabRequestParams(
    val title: String? = null,
    val viewAppearance: ViewAppearance? = null,
    val orientation: PickerOrientation? = null,
    val enableSearch: Boolean? = null,
    val disableSelectOptions: List<DisableSelectOption>? = null,
    val displayAllProfile: Boolean? = null,
    val maxPickableCount: Int? = null,
    val minPickableCount: Int? = null,
    val friendsParams: FriendsRequestParams? = null,
    val chatParams: ChatRequestParams? = null
) {
    data class FriendsRequestParams(
        val serviceTypeFilter: PickerServiceTypeFilter? = null,
        val friendFilter: PickerFriendFilter? = null,
        val countryCodes: List<String>? = null,
        val usingOsFilter: PickerUsingOsFilter? = null,
        val showMyProfile: Boolean? = null,
        val showFavorite: Boolean? = null,
        val showPickedFriend: Boolean? = null,
        val enableBackButton: Boolean? = null
    )

    data class ChatRequestParams(
        val selectionType: PickerChatSelectionType? = null,
        val chatFilters: List<PickerChatFilter>? = null
    )
}

data class PickerFriendRequestParams(
    val title: String? = null,
    val viewAppearance: ViewAppearance? = null,
    val orientation: PickerOrientation? = null,
    val enableSearch: Boolean? = null,
    val serviceTypeFilter: PickerServiceTypeFilter? = null,
    val friendFilter: PickerFriendFilter? = null,
    val maxPickableCount: Int? = null,
    val minPickableCount: Int? = null
)

data class PickerChatRequestParams(
    val title: String? = null,
    val viewAppearance: ViewAppearance? = null,
    val orientation: PickerOrientation? = null,
    val selectionType: PickerChatSelectionType? = null,
    val chatFilters: List<PickerChatFilter>? = null,
    val maxPickableCount: Int? = null,
    val minPickableCount: Int? = null
)
