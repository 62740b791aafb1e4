/*
 * Suspends while jumping the lazy list to index, falling back to the first item when index is
 * null.
 */
package app.hidden

import androidx.compose.foundation.lazy.LazyListState

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "USELESS_ELVIS")
suspend fun ScrollToSelectedDateJob(
    listState: LazyListState,
    index: Int?,
) {
    return listState.scrollToItem(
        index = index ?: 0,
    )
}
