package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.search.state.SearchResultState
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.GolfResult
import app.uistate.ProgressCommand
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchConstants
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
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        UISearchResultHeader(uiState, null, null, null)
        UISearchResultHzCalendar(uiState) { date ->
            uiState.condition.date = AppUtils.dateToString(date)
            model?.requestSearchList(uiState)
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                val selectedIndex = if (uiState.isAppliedQuickFilter())
                    SearchConstants.createQuickFilterButtons(uiState).indexOfFirst { it.quickFilter == uiState.lastClickQuickFilterType }
                else -1
                UISearchResultEventFilterList(false, selectedIndex, uiState) { model?.requestSearchList(uiState) }
            }
            item { UISearchResultTopBanner(uiState) }
            item { UISearchResultTopGolfInfo(uiState) }
            if (golfList.isEmpty()) {
                item { UISearchResultListEmpty(uiState) }
            } else {
                items(golfList.size) { index ->
                    UISearchResultGolfItem(uiState, index, golfList[index], personalPhrase, golfList)
                }
            }
        }
    }
}
