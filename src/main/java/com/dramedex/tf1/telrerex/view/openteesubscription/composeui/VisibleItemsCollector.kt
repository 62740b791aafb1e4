/*
 * Reacts to each visibility emission by ignoring the emitted list and re-querying BannerHelper
 * with the list state and 80f. It then sets the banner flag to whether the item at index 1 is
 * among the results.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import com.dramedex.tf1.telrerex.helper.BannerHelper
import kotlinx.coroutines.flow.FlowCollector

private class VisibleItemsCollector(
    private val listState: LazyListState,
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        val visibleItems = BannerHelper.visibleItems(listState, 80.0f)
        BannerStateHolder.INSTANCE.setScrollShowBannerItem(
            visibleItems.any { it.index == 1 },
        )
    }
}
