/*
 * Deselects a friend everywhere. It drops the friend from the selected strip if present and from
 * the friend adapter, then removes it from the view model list, republishes that list and updates
 * its selection state.
 */
package friend.picker

import friend.item.FriendListItem.FriendItem

internal class RemoveFriendHandler(private val fragment: FriendPickerFragment) :
    (FriendItem) -> Unit {
    override fun invoke(selectedFriend: FriendItem) {
        fragment.apply {
            selectedFriendsAdapter.apply {
                items.indexOf(selectedFriend).apply {
                    // indexOf returns -1 when the friend is not in the strip, and then nothing is
                    // removed or notified.
                    if (this > -1) {
                        items.removeAt(this)
                        notifyItemRemoved(this)
                    }
                }
            }
            friendAdapter.removeFriend(selectedFriend)
            friendListViewModel.apply {
                selectedFriends.remove(selectedFriend)
                selectedFriendsLive.value = selectedFriends
                updateSelection(selectedFriend, false)
            }
        }
    }
}
