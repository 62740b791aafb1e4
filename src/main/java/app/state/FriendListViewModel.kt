/*
 * Keeps the friend picker's lists and LiveData in one ViewModel, so they outlive a configuration
 * change. searchFriends gives the whole view model to a new FriendSearchReference for each search
 * text.
 */
package app.state

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import friend.item.FriendListItem.FriendItem
import friend.item.ListItem
import friend.picker.FriendSearchReference
import kakao.search.SearchState

/**
 * The friend picker's list: items (as shown), allFriends (searched), the selection and the search
 * state and results.
 */
class FriendListViewModel : ViewModel() {
    val items: MutableList<ListItem> = mutableListOf()
    val allFriends: MutableList<FriendItem> = mutableListOf()
    val selectedFriends: MutableList<FriendItem> = mutableListOf()
    val selectedFriendsLive = MutableLiveData<List<FriendItem>>()
    val selectedFriendsSnapshot = MutableLiveData<List<FriendItem>>()
    val searchState = MutableLiveData(SearchState.READY)
    val resultItems = MutableLiveData<MutableList<ListItem>>()

    /**
     * Changes only the friend's own flag; selectedFriends, selectedFriendsLive and
     * selectedFriendsSnapshot are left as they are.
     */
    fun updateSelection(friend: FriendItem, selected: Boolean) {
        friend.selected = selected
    }

    fun searchFriends(context: Context, searchText: String) {
        FriendSearchReference(this).invoke(context, searchText)
    }
}
