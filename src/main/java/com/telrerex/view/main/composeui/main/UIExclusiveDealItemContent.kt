/*
 * Renders one area row of the lazy filter list. It takes the area at the given index and marks it
 * selected when the banner state holds an area with the same seq. Click handling goes to
 * UIExclusiveDealAreaClick along with the selection holder that all rows share.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.data.model.AreaInfo
import kotlin.jvm.internal.Ref

class UIExclusiveDealItemContent(
    private val areaList: List<AreaInfo>,
    private val bannerState: State<List<AreaInfo>?>,
    private val selectedAreas: Ref.ObjectRef<ArrayList<AreaInfo>>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        val info = areaList[index]
        // Selection matches on seq rather than on object equality, and a null state list counts as
        // nothing selected.
        val selected = UIExclusiveDeal.readTabListState(bannerState)?.any { it.seq == info.seq } ?: false
        UIExclusiveDeal.FilterItemView(info, selected, UIExclusiveDealAreaClick(selectedAreas, info, bannerState))
    }
}
