/*
 * Draws the sticky header of the result list as a full-width white box that holds the quick filter
 * row, with its alpha taken from stickyAlpha. Tapping a filter clears resultList, asks the view
 * model to reload the search list for uiState, and logs the tap. Once that request's callback
 * runs, it stores refreshOrderState(uiState) through setOrderSortType. The reload path matches
 * OrderRefreshCallback.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.zIndex
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchConstants
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.search.state.SearchResultState

class StickyHeaderContent(
    private val stickyAlpha : MutableState<Float>,
    private val uiState : SearchResultState,
    private val resultList : SnapshotStateList<*>?,
    private val viewModel : VXSearchResultViewModel?,
    private val orderSortType : MutableIntState,
){
    /**
     * Invoked as a composable with a LazyItemScope argument, which the body does not use.
     */
    @Composable
    operator fun invoke(stickyHeader : androidx.compose.foundation.lazy.LazyItemScope){
        // The selected index is -1 when no quick filter is applied, and also when none of the
        // buttons from createQuickFilterButtons matches lastClickQuickFilterType, since
        // indexOfFirst returns -1 then.
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.fillMaxWidth()
                .alpha(getStickyAlpha(stickyAlpha))
                .background(Color.White)
                .zIndex(0.0f),
            contentAlignment = Alignment.TopStart
        ) {
            // filter
            UISearchResultEventFilterList(
                isCompact = false,
                selectedIndex = if (uiState.isAppliedQuickFilter()) SearchConstants.createQuickFilterButtons(uiState).indexOfFirst { it.quickFilter == uiState.lastClickQuickFilterType } else -1,
                uiState = uiState,
                onFilterClick = { filterData ->
                    // 再描画処理

                    resultList?.let {
                        // Clearing happens before the request, so the old results leave the list
                        // at once; a null resultList is skipped.
                        resultList.clear()
                    }
                    viewModel?.let {
                        // The order sort type is only updated inside the completion lambda; with a
                        // null viewModel no request is made, yet the tap is still logged below.
                        viewModel.requestSearchList(uiState) {
                            setOrderSortType(orderSortType, refreshOrderState(uiState))
                        }
                    }

                    // ログを追記
                    LogHelper.getInstance().logSearchResultS3_quickfilter_tap(
                        filterData.qfSeq,
                        filterData.filterName
                    )
                }
            )
        }
    }
}
