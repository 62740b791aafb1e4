package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.MutableIntState as m0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import kotlin.jvm.internal.Lambda
import app.search.state.SearchResultState

/**
 * Lazy-list item that shows the golf entries of list on a map.
 */
internal class MapItem(
    private val state: SearchResultState,
    private val list: SnapshotStateList<GolfInfo>,
    private val mapInfoState: m0_2,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1549874520,
                    changed,
                    -1,
                    "com.dramedex.tf1.telrerex.view.search_v2.composeui.result.UISearchResultPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UISearchResultPage.kt:560)",
                )
            }
            // toMutableList copies the live SnapshotStateList, so the map gets a plain list. The
            // click pair carries the GolfInfo first and its index second.
            UISearchResultMap(state, currentMapInfo(mapInfoState), ArrayList(list.toMutableList()), { pair ->
                val index = pair.second
                val golfInfo = pair.first
                // The list is copied again at click time, so the index is applied to the list
                // contents as they are then.
                clickGolfInfo(state, ArrayList(list.toMutableList()), index, golfInfo)
            }, composer, 520)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
