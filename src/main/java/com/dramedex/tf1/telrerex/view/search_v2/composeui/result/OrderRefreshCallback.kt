/*
 * A no-argument callback that asks the view model to reload the search list for uiState and, once
 * its completion lambda runs, stores refreshOrderState(uiState) through setOrderSortType.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.MutableIntState
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel
import app.search.state.SearchResultState

class OrderRefreshCallback(
    private val model : VXSearchResultViewModel?,
    private val uiState : SearchResultState,
    private val orderSortType : MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        // With a null model the call does nothing, and orderSortType keeps its value.
        model?.let {
            model.requestSearchList(uiState) {
                setOrderSortType(orderSortType, refreshOrderState(uiState))
            }
        }
    }
}
