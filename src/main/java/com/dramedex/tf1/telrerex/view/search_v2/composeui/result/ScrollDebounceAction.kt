/*
 * Callback that scrolls a pager to a fixed page and then sets the selected filter type, ignoring
 * calls within 100 ms of the last accepted one. The lastScrollTime state is shared, so the
 * throttle holds across instances that use it.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultFilterType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollDebounceAction(
    private val scope: CoroutineScope,
    private val lastScrollTime: MutableState<Long>,
    private val pagerState: PagerState,
    private val page: Int,
    private val filterType: MutableState<SearchResultFilterType>
) : () -> Unit {

    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // For example, if the last accepted call was at 1000 ms, a call at 1050 is dropped and a
        // call at 1100 runs.
        if (currentTime - lastScrollTime.value >= 100L) {
            lastScrollTime.value = currentTime
            scope.launch {
                pagerState.animateScrollToPage(page)
                // This is set only after the animation returns: page 0 selects ALL, and any other
                // page selects DETAIL_AREA.
                filterType.value = when (page) {
                    0 -> SearchResultFilterType.SEARCH_FILTER_ALL
                    else -> SearchResultFilterType.SEARCH_FILTER_DETAIL_AREA
                }
            }
        }
    }
}
