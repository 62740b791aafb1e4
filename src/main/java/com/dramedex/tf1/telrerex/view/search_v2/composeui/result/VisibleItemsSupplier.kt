/*
 * Returns, on each call, the visible items from the current layout info of listState.element, so a
 * caller reading it repeatedly sees the latest layout.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref.ObjectRef

class VisibleItemsSupplier(private val listState : ObjectRef<LazyListState>) : Function0<List<LazyListItemInfo>>{
    override fun invoke(): List<LazyListItemInfo> {
        return listState.element.layoutInfo.visibleItemsInfo
    }
}
