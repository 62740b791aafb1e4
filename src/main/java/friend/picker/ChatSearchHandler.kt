/*
 * Filters the search view model's chats by name against the typed text and publishes the matches.
 * Blank text restores the default list.
 */
package friend.picker

import android.content.Context
import app.text.TextMatcher
import friend.item.ListItem
import kakao.search.SearchState

internal class ChatSearchHandler(private val viewModel: FriendPickerViewModel) :
    (Context, String) -> Unit {
    override fun invoke(context: Context, searchText: String) {
        viewModel.apply {
            searchViewModel.apply {
                if (searchText.isNotBlank()) {
                    searchState.value = SearchState.SEARCHING
                    // A chat with a null name is matched as an empty name. A search with no
                    // matches publishes a single Empty item.
                    resultItems.value =
                        allChats.filter { TextMatcher.matches(it.name ?: "", searchText) }
                            .toMutableList()
                            .apply {
                                if (size == 0) {
                                    clear()
                                    add(ListItem.Empty)
                                }
                            }
                } else {
                    // Blank text, including whitespace only, ends the search. The state passes
                    // through DONE to READY, and the results go back to defaultItems.
                    searchState.value = SearchState.DONE
                    searchState.value = SearchState.READY
                    resultItems.value = defaultItems
                }
            }
        }
    }
}
