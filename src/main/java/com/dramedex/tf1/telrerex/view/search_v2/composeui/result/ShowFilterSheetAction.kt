/*
 * Filter button handler that builds a Compose bottom sheet with every search filter and shows it
 * on the activity's fragment manager. sheetRef holds the current sheet. Both the visibility guard
 * and the sheet's own callbacks read it, so only the latest sheet is tracked. Applying the filter
 * runs applyFilterChanged, requests a new search list, and then refreshes the sort order state.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.ComposeView
import app.dialog.sheet.ComposeBottomSheet
import app.search.state.SearchResultState
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchConstants
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultFilterType
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity
import com.dramedex.tf1.telrerex.view.search_v2.search_result.viewmodel.VXSearchResultViewModel

private class ShowFilterSheetAction(
    private val activityRef: kotlin.jvm.internal.Ref.ObjectRef<VXSearchResultActivity?>,
    private val sheetRef: kotlin.jvm.internal.Ref.ObjectRef<ComposeBottomSheet?>,
    private val state: SearchResultState,
    private val model: VXSearchResultViewModel?,
    private val orderSortType: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        // Does nothing until the activity reference has been set.
        val act = activityRef.element ?: return
        val sheet = sheetRef.element
        // Ignores repeat taps while the previous sheet is still showing, so sheets do not stack.
        if (sheet != null && sheet.isVisible) return

        // 로그 기록
        LogHelper.getInstance().logSearchResultS3_floatingbtn_tap("필터")

        // BottomSheet 표시
        val composeView = ComposeView(act)
        composeView.setContent {
            UISearchResultFilterBottomSheet(
                state,
                SearchResultFilterType.SEARCH_FILTER_ALL,
                {
                    SearchConstants.applyFilterChanged(state) {
                        model?.requestSearchList(state) { 
                            setOrderSortState(orderSortType, refreshOrderState(state))
                        }
                    }
                    // The sheet is dismissed here, after applyFilterChanged returns, not from the
                    // request callback that updates orderSortType.
                    sheetRef.element?.dismiss()
                },
                { sheetRef.element?.dismiss() }
            )
        }

        val composeSheet = ComposeBottomSheet.Builder()
            .setComposeView(composeView)
            .build()

        // Stored before showing because the callbacks above read sheetRef only when they run.
        sheetRef.element = composeSheet
        composeSheet.showDialog(act.supportFragmentManager)
    }
}
