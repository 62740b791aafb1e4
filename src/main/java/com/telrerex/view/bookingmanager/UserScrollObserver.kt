/*
 * Watches a lazy list's visible items and sets activity.isUserScrollItem once the item at index 3
 * appears among BannerHelper's visible items. invoke suspends for as long as the calling coroutine
 * runs, because collecting a snapshotFlow does not end by itself.
 */
package com.telrerex.view.bookingmanager

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.dramedex.tf1.telrerex.helper.BannerHelper
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope

class UserScrollObserver (
    private val listState: ObjectRef<LazyListState>,
    private val activity: BMMidazoListActivity,
){
    suspend fun invoke(scope: CoroutineScope) {
        // Reads listState.element on every emission, so a new state placed in the ObjectRef is
        // picked up; the flag is never reset to false here.
        snapshotFlow { listState.element.layoutInfo.visibleItemsInfo }
            .collect { visibleItem ->
                // Marks the list as user-scrolled once the item at index 3 is fully visible
                for (item in BannerHelper.visibleItems(listState.element, 100f)) {
                    if (item.index == 3) {
                        activity.isUserScrollItem = true
                        break
                    }
                }
            }
    }
}
