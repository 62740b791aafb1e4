/*
 * Clears the pending flag on the default-list chat equal to selectedChat, then clears the
 * selection. It throws if selectedChat is null or has no match.
 */
package friend.picker

import friend.item.ChatItem

internal class ClearPendingSelection(private val viewModel: FriendPickerViewModel) :
    (ChatItem.ChatItemChat) -> Unit {
    override fun invoke(item: ChatItem.ChatItemChat) {
        viewModel.apply {
            searchViewModel.apply {
                (defaultItems.find { it == selectedChat.value!! } as ChatItem.ChatItemChat).pending =
                    false
                // This is cleared only after the lookup above, which reads it.
                selectedChat.value = null
            }
        }
    }
}
