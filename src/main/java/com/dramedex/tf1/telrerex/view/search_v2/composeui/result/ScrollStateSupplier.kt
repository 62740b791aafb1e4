/*
 * Returns, on each call, whether listState.element is scrolling and its first visible item's
 * scroll offset in pixels, read from whatever list the reference holds at that time.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.lazy.LazyListState
import kotlin.jvm.internal.Ref.ObjectRef

class ScrollStateSupplier(private val listState : ObjectRef<LazyListState>) : Function0<Pair<Boolean, Int>>{
    override fun invoke(): Pair<Boolean, Int> {
        return Pair(listState.element.isScrollInProgress, listState.element.firstVisibleItemScrollOffset)
    }
}
