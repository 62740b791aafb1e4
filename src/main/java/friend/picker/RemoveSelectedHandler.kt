/*
 * Runs the same deselection as the strip removal, but leaves the selected strip adapter untouched.
 * Only the friend adapter and the view model change.
 */
package friend.picker

import friend.item.FriendListItem.FriendItem

internal class RemoveSelectedHandler(private val fragment: FriendPickerFragment) :
    (FriendItem) -> Unit {

    override fun invoke(selectedFriend: FriendItem) {
        fragment.apply {
            friendAdapter.removeFriend(selectedFriend)
            friendListViewModel.apply {
                selectedFriends.remove(selectedFriend)
                // Reassigning the value publishes the mutated list to observers.
                selectedFriendsLive.value = selectedFriends
                updateSelection(selectedFriend, false)
            }
        }
    }
}
