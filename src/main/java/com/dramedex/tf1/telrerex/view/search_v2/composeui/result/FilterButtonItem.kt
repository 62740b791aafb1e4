/*
 * Builds the filter and sort button row of the search result list. On each composition it reads
 * the current sort title from state and gives UISearchResultFilterButtonArea three handlers. The
 * first builds a bottom sheet and shows it in the activity held by activityRef. The second sets
 * showFilterSheetState on and logs the tap. The third reruns the search through the view model.
 * dialogRef keeps the built sheet between clicks, so the visibility check and both dismiss
 * callbacks act on the most recently built sheet.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.ComposeView
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchConstants
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultFilterType
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultListType
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.search.state.SearchResultState
import app.dialog.sheet.ComposeBottomSheet

internal class FilterButtonItem(
    private val state: SearchResultState,
    private val showFilterSheetState: MutableState<Boolean>,
    private val filterTypeState: MutableState<SearchResultFilterType>,
    private val activityRef: Ref.ObjectRef<VXSearchResultActivity?>,
    private val dialogRef: Ref.ObjectRef<ComposeBottomSheet?>,
    private val viewModel: VXSearchResultViewModel?,
    private val orderSortTypeState: MutableIntState,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The sort button shows the title of the current sort.
        val filterTypeTitle = SearchConstants.curSortTitle(state)
        // This handler is created anew on each composition. activityRef and dialogRef are read
        // only when the click happens, so if no activity is held at that moment the click does
        // nothing.
        val onClickFilterSheet: () -> Unit = {
            val activity = activityRef.element
            if (activity != null) {
                val dialog = dialogRef.element
                // Only open a new sheet when none is currently shown
                val shouldShow = dialog == null || !dialog.isVisible
                if (shouldShow) {
                    val builder = ComposeBottomSheet.Builder()
                    // The new sheet replaces the old reference before showDialog runs. The dismiss
                    // lambdas below read dialogRef only when they are called, so they close this
                    // sheet and not an earlier one.
                    dialogRef.element = builder.setComposeView(ComposeView(activity).apply {
                        setContent {
                            UISearchResultFilterBottomSheet(state, SearchResultFilterType.SEARCH_FILTER_ALL, {
                                // On apply, applyFilterChanged gets an OrderRefreshCallback built
                                // from the same view model, state and sort-type holder, and then
                                // the sheet is dismissed. The cancel lambda only dismisses.
                                SearchConstants.applyFilterChanged(state, OrderRefreshCallback(viewModel, state, orderSortTypeState))
                                dialogRef.element?.dismiss()
                            }, { dialogRef.element?.dismiss() })
                        }
                    }).build()
                    // The sheet is shown through the activity's support fragment manager.
                    dialogRef.element?.showDialog(activity.supportFragmentManager)
                }
            }
        }
        // One show-sheet handler is kept while showFilterSheetState stays the same.
        val onSortClick = remember(showFilterSheetState) {
            {
                // Sets the shared sheet flag through setFilterSheetVisible, then logs the floating
                // filter button tap with a fixed label.
                setFilterSheetVisible(showFilterSheetState, true)
                LogHelper.getInstance().log_filter_float_button_tap("\uc815\ub82c")
            }
        }
        // The last lambda reruns the search and then recomputes the order sort type from state.
        // With a null viewModel it does nothing.
        UISearchResultFilterButtonArea(state, filterTypeTitle, onClickFilterSheet, onSortClick, {
            // The order sort type is recomputed only inside the callback passed to
            // requestSearchList, and that callback ignores its SearchResultListType argument.
            viewModel?.requestSearchList(state) { _: SearchResultListType ->
                setOrderSortType(orderSortTypeState, refreshOrderState(state))
            }
        })
    }
}
