package friend.picker

import androidx.lifecycle.MutableLiveData
import friend.item.ChatItem
import friend.item.ListItem
import kakao.search.SearchState

/**
 * The chat tab's list and search: defaultItems (as shown without a search), allChats (searched),
 * the chat picked and the search state and results.
 */
class ChatSearchViewModel {
    val defaultItems: MutableList<ListItem> = mutableListOf()
    val allChats: MutableList<ListItem> = mutableListOf()
    val selectedChat = MutableLiveData<ChatItem.ChatItemChat?>()
    val searchState = MutableLiveData(SearchState.READY)
    val resultItems = MutableLiveData<MutableList<ListItem>>()
}
