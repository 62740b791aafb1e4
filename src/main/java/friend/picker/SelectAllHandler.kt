/*
 * Selects or clears every friend at once, updating the view model first, then the friend adapter,
 * and redrawing the whole list. Selecting marks and adds only friends without chats, adds the
 * adapter header, and shows a toast when the total exceeds maxPickableCount. Clearing unmarks
 * every friend, empties both selection lists and drops a leading header.
 */
package friend.picker

import android.widget.Toast
import com.kakao.sdk.friend.R
import friend.item.FriendListItem.FriendItem
import friend.item.ListItem

internal class SelectAllHandler(private val fragment: FriendPickerFragment) :
    (Boolean) -> Unit {
    override fun invoke(selectAll: Boolean) {
        if (selectAll) {
            fragment.apply {
                friendListViewModel.apply {
                    // In the view model, a friend is selectable when chats is null or empty.
                    // Friends with any chats are skipped.
                    items.filter { it is FriendItem }.asSequence().map { it as FriendItem }
                        .filter { it.chats == null || it.chats?.isEmpty() == true }
                        .forEach {
                            it.selected = true
                        }
                    // Friends already selected are filtered out, so a repeated select-all adds no
                    // duplicates. For example, with A selected and A and B selectable, only B is
                    // appended.
                    selectedFriends.addAll(items.filter { it is FriendItem }
                        .asSequence().map { it as FriendItem }
                        .filter { it.chats == null || it.chats?.isEmpty() == true }
                        .filter { !selectedFriends.contains(it) }
                        .toList())
                    selectedFriendsLive.value = selectedFriends
                    // The snapshot is given the same list object as the live value.
                    selectedFriendsSnapshot.value = selectedFriends
                }
                friendAdapter.apply {
                    // The header is added only if hasHeader is false and the first item is not
                    // already a Header. items must be non-empty here.
                    if (!hasHeader && items[0] !is ListItem.Header) {
                        addHeader()
                    }
                    items.filter { it is FriendItem }.asSequence().map { it as FriendItem }
                        .forEach {
                            // Unlike the view model pass, only a null chats list qualifies here. A
                            // friend with an empty chats list is selected in the view model but
                            // stays unmarked in the adapter.
                            if (it.chats == null) {
                                it.selected = true
                            }
                        }
                    // This resolves to the adapter's own selectedFriends. The friends that were
                    // not in it before are appended to it.
                    selectedFriends = selectedFriends +
                        items.filter { it is FriendItem }.asSequence().map { it as FriendItem }
                            .filter { !selectedFriends.contains(it) }.filter { it.chats == null }
                            .toList()
                    notifyDataSetChanged()
                }
                // 전체선택 recyclerView 에 전체 갱신
                if (friendListViewModel.selectedFriendsLive.value?.size!! > maxPickableCount) {
                    // Earlier picks are kept, so the total can pass the limit. For example, with a
                    // max of 10 and 12 selected, the toast shows, but the selection is not
                    // trimmed.
                    Toast.makeText(requireContext(),
                        getString(R.string.max_pickable_count_message, maxPickableCount),
                        Toast.LENGTH_LONG).show()
                }
            }
        } else {
            fragment.apply {
                friendListViewModel.apply {
                    items.filter { it is FriendItem }.asSequence().map { it as FriendItem }
                        .forEach {
                            it.selected = false
                        }
                    // This also drops friends that were picked one by one, not only those added by
                    // select-all.
                    selectedFriends.clear()
                    selectedFriendsLive.value = selectedFriends
                    selectedFriendsSnapshot.value = selectedFriends
                }
                friendAdapter.apply {
                    // A leading Header is removed only when the hasHeader flag is false.
                    if (!hasHeader && items[0] is ListItem.Header) {
                        items.removeAt(0)
                        notifyItemRemoved(0)
                    }
                    items.filter { it is FriendItem }.asSequence().map { it as FriendItem }
                        .forEach {
                            it.selected = false
                        }
                    // The selection is replaced with a new empty list rather than cleared in
                    // place.
                    selectedFriends = emptyList()
                    notifyDataSetChanged()
                }
                // 전체해제 recyclerView에 전체 갱신
            }
        }
    }
}
