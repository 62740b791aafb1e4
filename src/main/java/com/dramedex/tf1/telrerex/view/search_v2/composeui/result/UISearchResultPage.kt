/*
 * Draws the result from uiState and turns each choice into a new search. A date from the strip, a
 * quick filter or a sort choice is first written into uiState.condition, then sent by
 * model.requestSearchList or OrderRefreshCallback. golfList is a snapshot copy of
 * uiState.info.list that rows may replace in place, and it is rebuilt when info changes. The
 * filter row opens the sort sheet by setting showSortSheet, which is checked after the list. With
 * a null model the page still draws, but no choice is sent.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.resources.R
import app.search.state.SearchResultState
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.GolfResult
import app.uistate.ProgressCommand
import com.dramedex.tf1.telrerex.data.model.SearchFilter
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchConstants
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultFilterType
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultListType
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity
import com.telrerex.common.composeui.UISortFilter
import kotlin.jvm.internal.Ref.ObjectRef
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel

/**
 * The search result page: the search header and the date strip, then one list with the quick
 * filters, the top banner and course info, and a row per golf course (or the empty view). A new
 * date or quick filter searches again.
 */
@Composable
fun UISearchResultPage(
    uiState: SearchResultState,
    sideEffect: ProgressCommand,
    model: VXSearchResultViewModel?,
    onRetry: (retryType: Int) -> Unit
) {
    // Rebuilt from the state's list whenever a new result arrives.
    val golfList = remember(uiState.info) { mutableStateListOf<GolfResult>().apply { addAll(uiState.info.list) } }
    val personalPhrase = model?.personalPhrase?.value
    // The filter and sort row: its filter sheet, its "예약 가능" check and its sort choice search again.
    val showSortSheet = remember { mutableStateOf(false) }
    // Remembered without a key, so it keeps its value across recompositions. It starts from the
    // order in uiState's filter and is shared with the filter row and the sort callback.
    val orderSortType = remember { mutableIntStateOf(refreshOrderState(uiState)) }
    // Null when the page is hosted by any other activity.
    val activity = LocalContext.current as? VXSearchResultActivity
    // Built once per uiState object. A new state builds a new row that uses the sort flag and
    // order declared above.
    val filterButtons = remember(uiState) {
        FilterButtonItem(uiState, showSortSheet, mutableStateOf(SearchResultFilterType.SEARCH_FILTER_ALL),
            ObjectRef<VXSearchResultActivity?>().apply { element = activity }, ObjectRef(), model, orderSortType)
    }
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        UISearchResultHeader(uiState, null, null, null)
        // The date goes into the condition before the request, since the request reads it from
        // there.
        UISearchResultHzCalendar(uiState) { date ->
            uiState.condition.date = AppUtils.dateToString(date)
            model?.requestSearchList(uiState)
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                // Gives the place of the last tapped quick filter among the buttons built for this
                // state. It is -1 when no quick filter is applied or when that filter is not among
                // the buttons.
                val selectedIndex = if (uiState.isAppliedQuickFilter())
                    SearchConstants.createQuickFilterButtons(uiState).indexOfFirst { it.quickFilter == uiState.lastClickQuickFilterType }
                else -1
                UISearchResultEventFilterList(false, selectedIndex, uiState) { model?.requestSearchList(uiState) }
            }
            item { filterButtons(this) }
            item { UISearchResultTopBanner(uiState) }
            item { UISearchResultTopGolfInfo(uiState) }
            if (golfList.isEmpty()) {
                item { UISearchResultListEmpty(uiState) }
            } else {
                // Each row gets golfList itself, so it can swap in a changed copy of its own
                // entry.
                items(golfList.size) { index ->
                    UISearchResultGolfItem(uiState, index, golfList[index], personalPhrase, golfList)
                }
            }
        }
    }
    if (showSortSheet.value) {
        // Tee-time lists and golf-club lists offer different sort options and keep separate
        // orders.
        val tees = uiState.listType == SearchResultListType.TEE_TIME_LIST
        UISortFilter(
            title = stringResource(R.StringResources.sort),
            selected = SearchConstants.curSortTitle(uiState),
            options = if (tees) SearchFilter.ORDER_BY_FOR_TEE_TIME_LIST.entries.map { it.value } else SearchFilter.ORDER_BY.entries.map { it.value },
            onClick = { title ->
                showSortSheet.value = false
                if (title != null) {
                    // curSortType gives an index that picks the entry whose name is stored as the
                    // new order; the options were listed in the same entries order.
                    val order = SearchConstants.curSortType(uiState, title)
                    if (tees) uiState.condition.filter.setOrderForMidaZoListMode(SearchFilter.ORDER_BY_FOR_TEE_TIME_LIST.entries[order].name)
                    else uiState.condition.filter.setOrderForGolfClubListMode(SearchFilter.ORDER_BY.entries[order].name)
                    // Runs only after the new order is stored, so it sees the chosen sort.
                    OrderRefreshCallback(model, uiState, orderSortType).invoke()
                }
            },
            onBack = { showSortSheet.value = false }
        )
    }
}
