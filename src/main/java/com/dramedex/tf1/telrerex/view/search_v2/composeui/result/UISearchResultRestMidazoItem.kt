/*
 * Finds the tee time's place in midazoList and draws that entry with MidazoItemContent, whose
 * returned content is invoked with this item scope and the index. The list, activity, view model
 * and condition are passed in wrapped in ObjectRef holders.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.search.state.SearchResultState
import com.dramedex.tf1.telrerex.data.model.GolfResult
import com.dramedex.tf1.telrerex.data.model.Midazo
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * One tee time of a result row's opened list, drawn and tapped through MidazoItemContent: a tap
 * selects it in midazoList and goes on to payment.
 */
@Composable
fun LazyItemScope.UISearchResultRestMidazoItem(
    midazo: Midazo,
    midazoList: SnapshotStateList<Midazo>,
    activity: VXSearchResultActivity?,
    viewModel: VXSearchResultViewModel?,
    condition: SearchCondition?,
    uiState: SearchResultState,
    golfResult: GolfResult
) {
    // indexOf matches by equality and takes the first match; a tee time no longer in the list
    // draws nothing.
    val index = midazoList.indexOf(midazo)
    if (index < 0) return
    MidazoItemContent(
        midazoList,
        ObjectRef<SnapshotStateList<Midazo>>().apply { element = midazoList },
        ObjectRef<VXSearchResultActivity?>().apply { element = activity },
        ObjectRef<VXSearchResultViewModel?>().apply { element = viewModel },
        ObjectRef<SearchCondition?>().apply { element = condition },
        uiState,
        golfResult
    )(this, index)
}
