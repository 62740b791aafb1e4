package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.MutableIntState as m0_2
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

/**
 * Lazy-list item that draws the filter and sort button row and opens the filter bottom sheet on
 * request.
 */
internal class FilterButtonItem(
    private val state: SearchResultState,
    private val showFilterSheetState: MutableState<Boolean>,
    private val filterTypeState: MutableState<SearchResultFilterType>,
    private val activityRef: Ref.ObjectRef<VXSearchResultActivity?>,
    private val dialogRef: Ref.ObjectRef<ComposeBottomSheet?>,
    private val viewModel: VXSearchResultViewModel?,
    private val orderSortTypeState: m0_2,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when the masked change bits equal 16 and the composer allows skipping;
        // otherwise the whole body recomposes.
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1987602472,
                    changed,
                    -1,
                    "com.dramedex.tf1.telrerex.view.search_v2.composeui.result.UISearchResultPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UISearchResultPage.kt:419)",
                )
            }
            val filterTypeTitle = filterSortLabel(filterTypeState)
            val onClickFilterSheet: () -> Unit = {
                val activity = activityRef.element
                if (activity != null) {
                    val dialog = dialogRef.element
                    // Only open a new sheet when none is currently shown
                    val shouldShow = dialog == null || !dialog.isVisible
                    if (shouldShow) {
                        val builder = ComposeBottomSheet.Builder()
                        // The new sheet replaces dialogRef.element, so the visibility check above
                        // and every later dismiss act on this instance.
                        dialogRef.element = builder.setComposeView(ComposeView(activity).apply {
                            setContent(composableLambdaInstance(-1024349865, true) { sheetComposer: Composer, sheetChanged: Int ->
                                if ((sheetChanged and 0xb) != 2 || !sheetComposer.skipping) {
                                    if (isTraceInProgress()) {
                                        traceEventStart(
                                            -1024349865,
                                            sheetChanged,
                                            -1,
                                            "com.dramedex.tf1.telrerex.view.search_v2.composeui.result.UISearchResultPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UISearchResultPage.kt:428)",
                                        )
                                    }
                                    // Both callbacks read dialogRef when clicked, not when built,
                                    // so they dismiss whichever sheet is current at that moment.
                                    UISearchResultFilterBottomSheet(state, SearchResultFilterType.SEARCH_FILTER_ALL, {
                                        // The filter change is applied before the sheet is
                                        // dismissed; the callback gets the view model, state and
                                        // order sort holder needed to refresh.
                                        SearchConstants.applyFilterChanged(state, OrderRefreshCallback(viewModel, state, orderSortTypeState))
                                        val dialog = dialogRef.element
                                        if (dialog != null) {
                                            dialog.dismiss()
                                        }
                                    }, { dialogRef.element?.dismiss() }, sheetComposer, 56)
                                    if (isTraceInProgress()) {
                                        traceEventEnd()
                                    }
                                } else {
                                    sheetComposer.skipToGroupEnd()
                                }
                            })
                        }).build()
                        // dialogRef is read again after the assignment; the sheet is shown through
                        // the activity's support fragment manager.
                        val dialog2 = dialogRef.element
                        if (dialog2 != null) {
                            dialog2.showDialog(activity.supportFragmentManager)
                        }
                    }
                }
            }
            // Caches the show-sheet handler so each recomposition reuses one lambda. It is rebuilt
            // only when showFilterSheetState changes or nothing has been stored yet.
            composer.startReplaceableGroup(1157296644)
            val showStateChanged = composer.changed(showFilterSheetState)
            var remembered = composer.rememberedValue()
            if (showStateChanged || remembered == Composer.Empty) {
                remembered = {
                    setFilterSheetVisible(showFilterSheetState, true)
                    LogHelper.getInstance().log_filter_float_button_tap("\uc815\ub82c")
                }
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            // onClickFilterSheet is rebuilt on every composition, unlike the cached handler. The
            // last lambda reruns the search and then recomputes the order sort type from state.
            // With a null viewModel it does nothing.
            UISearchResultFilterButtonArea(state, filterTypeTitle, onClickFilterSheet, remembered as () -> Unit, {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.requestSearchList(state) { _: SearchResultListType ->
                        setOrderSortType(orderSortTypeState, refreshOrderState(state))
                    }
                }
            }, composer, 8, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the output from the previous composition.
            composer.skipToGroupEnd()
        }
    }
}
