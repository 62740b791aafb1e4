/*
 * Returns the visible items from the list's latest layout on each call, reading the state afresh
 * rather than keeping a copy.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

class VisibleItemsGetter(private val listState: LazyListState) : Function0<List<LazyListItemInfo>> {
    override operator fun invoke(): List<LazyListItemInfo> {
        return listState.layoutInfo.visibleItemsInfo
    }
}
