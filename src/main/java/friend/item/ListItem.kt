package friend.item

/**
 * A row of the friend picker's lists: the selection header, a section title, the empty notice,
 * a friend (FriendListItem) or a chat (ChatItem).
 */
sealed class ListItem {
    /** The name searched for a row; only chats have one. */
    open val name: String? get() = null

    object Header : ListItem()

    class SectionTitle(val title: String) : ListItem()

    object Empty : ListItem()
}
