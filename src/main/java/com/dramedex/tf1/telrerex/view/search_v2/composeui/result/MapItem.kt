/*
 * Shows the search result map as a lazy list item. The map gets the current mapInfoState value and
 * a copy of the results list. A tap on a result forwards to clickGolfInfo with a fresh copy, the
 * tapped item's position and its golfInfo.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import com.dramedex.tf1.telrerex.data.model.GolfResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import kotlin.jvm.internal.Lambda
import app.search.state.SearchResultState

internal class MapItem(
    private val state: SearchResultState,
    private val list: SnapshotStateList<GolfResult>,
    private val mapInfoState: MutableIntState,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // toMutableList copies the live SnapshotStateList, so the map gets a plain list.
        UISearchResultMap(state, mapInfoState.intValue, ArrayList(list.toMutableList())) { golfResult ->
            clickGolfInfo(state, ArrayList(list.toMutableList()), list.indexOf(golfResult), golfResult.golfInfo)
        }
    }
}
