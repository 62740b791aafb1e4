package friend.item

sealed class FriendListItem : ListItem() {
    /**
     * chats holds the chats that the friend is already a member of; selected is the picker's mark.
     */
    class FriendItem(
        val nickname: String?,
        val chats: List<ChatItem.ChatItemChat>? = null,
        var selected: Boolean = false
    ) : FriendListItem()
}
