/*
 * Renders one lazy-list item for a filter section: the section's name as a bold heading, followed
 * by a grid from verticalGridConditionFilterList. The item at the given index supplies the filter
 * type. Through its own searchCondition, that item also supplies the option list, which a when
 * picks by filter type. The outer condition is passed separately as editCondition. A 24dp spacer
 * closes the last section, decided by comparing the index against items rather than list.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultFilterType
import filter.SearchFilterItem

class FilterItemContent(
    private val list: List<SearchFilterItem>,
    private val state: SearchResultState,
    private val condition: SearchCondition,
    private val items: ArrayList<Any?>
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // list.get throws IndexOutOfBoundsException for an index outside list, so callers must
        // pass an index that is valid for list.
        val data = list.get(index)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 30.dp, bottom = 10.dp)
                        .align(Alignment.CenterStart),
                    text = data.name,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
            verticalGridConditionFilterList(
                activity = state.act,
                filterType = data.filterType,
                editCondition = condition,
                filterList = when (data.filterType) {
                    SearchResultFilterType.SEARCH_FILTER_TIMEZONE -> data.searchCondition.filter.timezoneListToArrayList()
                    SearchResultFilterType.SEARCH_FILTER_GREEN_FEE -> data.searchCondition.filter.greenFeeListToArrayList()
                    SearchResultFilterType.SEARCH_FILTER_VISITOR_COUNT -> data.searchCondition.filter.visitCountListToArrayList()
                    SearchResultFilterType.SEARCH_FILTER_HOLE_COUNT -> data.searchCondition.filter.holeCountListToArrayList()
                    SearchResultFilterType.SEARCH_FILTER_EVENT -> data.searchCondition.filter.eventListToArrayList()
                    SearchResultFilterType.SEARCH_FILTER_PAYMENT -> data.searchCondition.filter.paymentListToArrayList()
                    SearchResultFilterType.SEARCH_FILTER_CASH_BACK -> data.searchCondition.filter.popularFilterListToArrayList()
                    else -> ArrayList()
                },
                areaFilterList = ArrayList(),
                onFilterChanged = {}
            )
            // This uses items.size, not list.size, so the spacer appears only when index equals
            // the last position of items. For example, if items has size 5, only index 4 adds it.
            if (index == items.size - 1) {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
