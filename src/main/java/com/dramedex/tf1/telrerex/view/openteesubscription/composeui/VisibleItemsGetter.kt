/*
 * Returns the list's currently visible items from its layout info, so each call reflects the
 * latest layout pass.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

private class VisibleItemsGetter(
    private val listState: LazyListState,
) : Function0<List<LazyListItemInfo>> {
    override fun invoke(): List<LazyListItemInfo> = listState.layoutInfo.visibleItemsInfo
}
