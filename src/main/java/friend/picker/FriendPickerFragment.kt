package friend.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.state.FriendListViewModel
import friend.item.ListItem

/**
 * The friend tab of the picker: the strip of picked friends over the friend list. At most
 * maxPickableCount (the argument MAX_PICKABLE_COUNT) friends may be picked.
 */
class FriendPickerFragment : Fragment() {

    /** The picked-friends strip's views. */
    class FriendPickerHolder(val recyclerView: RecyclerView?)

    val maxPickableCount: Int
        get() = arguments?.getInt(MAX_PICKABLE_COUNT) ?: 0

    val friendListViewModel: FriendListViewModel by lazy {
        ViewModelProvider(this)[FriendListViewModel::class.java]
    }
    val friendAdapter = FriendAdapter()
    val selectedFriendsAdapter = SelectedFriendsAdapter()
    var friendPickerHolder: FriendPickerHolder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val selected = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = selectedFriendsAdapter
        }
        val friends = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = friendAdapter
        }
        friendPickerHolder = FriendPickerHolder(selected)
        // A tap on a picked friend, in the list or the strip, unpicks it; on another friend it
        // picks it, or (null) only warns once maxPickableCount friends are picked.
        val removeFriend = RemoveFriendHandler(this)
        val addFriend = AddFriendHandler(this)
        selectedFriendsAdapter.onFriendClick = removeFriend
        friendAdapter.onFriendClick = { friend ->
            if (friend.selected) removeFriend(friend)
            else addFriend(friend.takeIf { friendListViewModel.selectedFriends.size < maxPickableCount })
        }
        friendAdapter.items.retainAll { it is ListItem.Header }
        friendAdapter.items.addAll(friendListViewModel.items)
        friendAdapter.isReady = true
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(selected)
            addView(friends)
        }
    }

    override fun onDestroyView() {
        friendPickerHolder?.recyclerView?.adapter = null
        ((view as? ViewGroup)?.getChildAt(1) as? RecyclerView)?.adapter = null
        friendPickerHolder = null
        super.onDestroyView()
    }

    companion object {
        const val MAX_PICKABLE_COUNT = "max_pickable_count"
    }
}
