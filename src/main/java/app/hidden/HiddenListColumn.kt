/*
 * Fills a lazy list with one row per Hidden entry, passing each row its position, then appends a
 * shared bottom-padding item.
 */
package app.hidden

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.dramedex.tf1.telrerex.data.model.hidden.Hidden

internal class HiddenListColumn(
    val list: List<Hidden>
): Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(
            items = list,
            itemContent = { index, item ->
                UiHiddenListItem(index = index, item = item)
            }
        )
        // Added after all rows, so the padding follows the last entry and still appears when list
        // is empty.
        scope.item(content = HiddenItemSingletons.bottomPadding)
    }
}
