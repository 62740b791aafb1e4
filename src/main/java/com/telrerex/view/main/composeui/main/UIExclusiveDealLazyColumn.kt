/*
 * Fills a LazyListScope with one filter row per area. It seeds a selection holder from the tab
 * state, reads the item list, and registers UIExclusiveDealItemContent for every index. Each call
 * to this builder creates a fresh holder that all rows share.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.data.model.AreaInfo
import kotlin.jvm.internal.Ref

internal class UIExclusiveDealLazyColumn(
    private val tabState: State<List<AreaInfo>?>,
    private val itemState: State<List<AreaInfo>?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A Ref holder lets every row's click handler change the same list.
        val selectedAreas = Ref.ObjectRef<ArrayList<AreaInfo>>()
        selectedAreas.element = ArrayList()

        UIExclusiveDeal.readTabListState(tabState)?.let { tabList ->
            tabList.forEachIndexed { _, info ->
                if (!selectedAreas.element.contains(info)) {
                    selectedAreas.element.add(info)
                }
            }
        }

        val areaList = UIExclusiveDeal.readItemListState(itemState) as ArrayList<AreaInfo>

        // With a null key, Compose identifies rows by their position.
        scope.items(
            count = areaList.size,
            key = null,
            contentType = { null },
            itemContent = UIExclusiveDealItemContent(
                areaList = areaList,
                bannerState = tabState,
                selectedAreas = selectedAreas
            )
        )
    }
}
