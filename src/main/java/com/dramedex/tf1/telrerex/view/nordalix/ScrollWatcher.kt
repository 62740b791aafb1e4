/*
 * Suspends collecting the list's visible items on each layout change. It sets the activity's
 * isUserScrollItem flag once index 3 is among the items BannerHelper.visibleItems returns for
 * 100f. It also switches userPlanState on whenever the first visible index drops.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.dramedex.tf1.telrerex.helper.BannerHelper

class ScrollWatcher(
    private val listState: LazyListState,
    private val activity: NordaLixDetailActivity,
    private val userPlanState: MutableState<Boolean>,
    private var lastFirstIndex: Int,
) {
    suspend operator fun invoke() {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }.collect {
            val visibleItems = BannerHelper.visibleItems(listState, 100f)
            if (visibleItems.any { it.index == 3 }) { activity.isUserScrollItem = true }
            // Example: lastFirstIndex 5 and first visible index 3 give -2, so the state becomes
            // true; nothing here sets it back to false.
            if (listState.firstVisibleItemIndex - lastFirstIndex < 0 && !NordaLixDetailActivity.getBooleanState(userPlanState)) {
                NordaLixDetailActivity.setBooleanState(userPlanState, true)
            }
            lastFirstIndex = listState.firstVisibleItemIndex
        }
    }
}
