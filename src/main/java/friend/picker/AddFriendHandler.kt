/*
 * Adds a picked friend to the fragment's selected strip, the friend adapter and the view model,
 * newest first. A null argument stands for reaching the pick limit, so it only shows the max count
 * toast.
 */
package friend.picker

import android.widget.Toast
import com.kakao.sdk.friend.R
import friend.item.FriendListItem.FriendItem

internal class AddFriendHandler(private val fragment: FriendPickerFragment) :
    (FriendItem?) -> Unit {
    override fun invoke(selectedFriend: FriendItem?) {
        if (selectedFriend == null) {
            Toast.makeText(fragment.requireContext(),
                fragment.getString(R.string.max_pickable_count_message,
                    fragment.maxPickableCount),
                Toast.LENGTH_SHORT).show()
        } else {
            fragment.apply {
                selectedFriendsAdapter.apply {
                    // This is read before the insert. If the strip was empty, the whole list is
                    // redrawn instead of announcing a single insert at 0.
                    val empty = items.isEmpty()
                    items.add(0, selectedFriend)
                    if (empty) {
                        notifyDataSetChanged()
                    } else {
                        notifyItemInserted(0)
                    }
                }
                // 선택한 친구가 항상 보이도록 항상 0 번으로 변경한다.
                friendPickerHolder?.recyclerView?.scrollToPosition(0)
                friendAdapter.apply {
                    // The header is added only when the adapter is ready, not loading and has no
                    // header yet, and when no friend was selected before this one.
                    if (!isLoading && !hasHeader && isReady && selectedFriends.isEmpty()) {
                        addHeader()
                    }
                    updateSelection(selectedFriend, true)
                }
                friendListViewModel.apply {
                    // New picks go to index 0, the same order the strip uses.
                    selectedFriends.add(0, selectedFriend)
                    selectedFriendsLive.value = selectedFriends
                    updateSelection(selectedFriend, true)
                }
            }
        }
    }
}
