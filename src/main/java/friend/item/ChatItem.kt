package friend.item

sealed class ChatItem : ListItem() {
    /**
     * pending marks the chat picked but not yet confirmed.
     */
    class ChatItemChat(override val name: String?, var pending: Boolean = false) : ChatItem()
}
