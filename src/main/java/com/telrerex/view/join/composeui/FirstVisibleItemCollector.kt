/*
 * Handles each emitted list of visible items by checking only the list state's first visible
 * index, and keeps the shared flag true exactly while that index is zero.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

// Keeps the flag true while the list shows its first item
class FirstVisibleItemCollector(private val listState: LazyListState, private val flag: MutableState<Boolean>
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        try {
            if (listState.firstVisibleItemIndex == 0) {
                flag.value = true
            } else {
                // Assigns false only while the flag is still true, which skips redundant state
                // writes.
                if (flag.value) {
                    flag.value = false
                }
            }
        } catch (_: Exception) {
        }
    }
}
