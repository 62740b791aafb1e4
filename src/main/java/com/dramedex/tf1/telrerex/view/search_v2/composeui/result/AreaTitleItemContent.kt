/*
 * Renders, inside one lazy-list item, a block for each area returned by
 * SearchConstants.getOnlyFirstAreas: a bold title followed by a grid built by
 * verticalGridAreaFilterList. The area IDs come from every PersonalizationUtil.AreaId entry. Each
 * title text is also the key used to fetch that area's group list, which keeps each title paired
 * with its grid. The class holds the result state and search condition and is used as an extension
 * invoke within a LazyItemScope.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.search.state.SearchResultState
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import com.dramedex.tf1.telrerex.util.PersonalizationUtil
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchConstants
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultFilterType

internal class AreaTitleItemContent(
    private val state: SearchResultState,
    private val condition: SearchCondition
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // Each AreaId enum entry is converted to its int areaId before filtering, and the order of
        // the returned array sets the order of the rendered blocks.
        val onlyFirstAreas =
            SearchConstants.getOnlyFirstAreas(PersonalizationUtil.AreaId.values().map { it.areaId }.toIntArray())
        onlyFirstAreas.forEachIndexed { index, areaId ->
            val areaTitle = SearchConstants.getTitleText(areaId)
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 30.dp, bottom = 10.dp)
                        .align(Alignment.CenterStart),
                    text = areaTitle,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
            // Category filters are passed empty here, and the area list is looked up by the title
            // text. Every grid receives the same condition instance given to this class.
            verticalGridAreaFilterList(
                activity = state.act,
                filterType = SearchResultFilterType.SEARCH_FILTER_DETAIL_AREA,
                editCondition = condition,
                filterList = ArrayList(),
                areaFilterList = SearchConstants.getAreaGroupList(state.act, areaTitle),
                onFilterChanged = {}
            )
            // Bottom spacing is added only after the last area. For example, with three areas only
            // index 2 gets the 24dp spacer.
            if (index == onlyFirstAreas.size - 1) {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
