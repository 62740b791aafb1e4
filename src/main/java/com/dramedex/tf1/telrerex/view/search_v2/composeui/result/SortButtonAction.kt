/*
 * Sort button handler that logs the tap, opens the sort sheet by setting showSortSheet to true,
 * and then logs a filter float button event.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.MutableState
import com.telrerex.helper.LogHelper

private class SortButtonAction(
    private val showSortSheet: androidx.compose.runtime.MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        LogHelper.getInstance().logSearchResultS3_floatingbtn_tap("정렬")
        setShowSortSheet(showSortSheet, true)
        LogHelper.getInstance().log_filter_float_button_tap("정렬")
    }
}
