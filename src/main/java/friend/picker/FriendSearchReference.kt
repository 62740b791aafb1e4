/*
 * A callable bound to a FriendListViewModel that runs friend search. It extends FunctionReference
 * with arity 2 and the JVM signature of searchFriends, so it describes itself as a reference to
 * that method. Blank text resets the results to items. Other text filters allFriends by nickname
 * under a section title.
 */
package friend.picker

import android.content.Context
import app.state.FriendListViewModel
import app.text.TextMatcher
import com.kakao.sdk.friend.R
import friend.item.ListItem
import kakao.search.SearchState
import kotlin.jvm.internal.FunctionReference

internal class FriendSearchReference(receiver: FriendListViewModel) :
    FunctionReference(
        2,
        receiver,
        FriendListViewModel::class.java,
        "searchFriends",
        "searchFriends(Landroid/content/Context;Ljava/lang/String;)V",
        0
    ), (Context, String) -> Any? {
    /**
     * The receiver handed to the FunctionReference constructor is cast back to the view model
     * here.
     */
    override fun invoke(context: Context, searchText: String) {
        (receiver as FriendListViewModel).apply {
            if (searchText.isBlank()) {
                searchState.value = SearchState.DONE
                searchState.value = SearchState.READY
                resultItems.value = items
            } else {
                searchState.value = SearchState.SEARCHING
                val title = context.getString(R.string.search_result)
                // The list opens with the search_result title. For example, two matching friends
                // give three entries: title, friend, friend.
                resultItems.value = mutableListOf<ListItem>(ListItem.SectionTitle(title)).apply {
                    addAll(allFriends.filter { TextMatcher.matches(it.nickname ?: "", searchText) })
                    // only the section title is left when nothing matched
                    if (size == 1) {
                        clear()
                        add(ListItem.Empty)
                    }
                }
            }
        }
    }
}
