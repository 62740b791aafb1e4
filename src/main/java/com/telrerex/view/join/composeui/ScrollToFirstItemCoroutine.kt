/*
 * Jumps the list straight to its first item, without animation, when run as a coroutine block.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToFirstItemCoroutine(private val listState: LazyListState) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(0)
    }
}
