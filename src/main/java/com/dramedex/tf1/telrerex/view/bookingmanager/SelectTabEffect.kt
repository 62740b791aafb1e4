package com.dramedex.tf1.telrerex.view.bookingmanager

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import com.telrerex.view.bookingmanager.BMMyMidazoListActivity

// Keeps the selected tab in step with the pager's current page.
internal class SelectTabEffect(private val activity: BMMyMidazoListActivity) {
    /**
     * Runs until cancelled. snapshotFlow emits only when currentPage changes.
     */
    suspend operator fun CoroutineScope.invoke() {
        snapshotFlow { activity.pagerState.currentPage }
            .collect { activity.selectTab = it }
    }
}
