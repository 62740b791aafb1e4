/*
 * Requests the view model's booking list using the filter mapped from the current selection index.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

internal class FilterRequestCoroutine(
    private val viewModel: MyBookingFgViewModel,
    private val filterState: MutableState<Int>
) {
    suspend fun invokeSuspend() {
        // Reads the state when invokeSuspend runs, not when this object is built, so the latest
        // selection is used.
        val filter = FilterType(filterState.value).filter
        viewModel.requestUserPlanRequestList(filter = filter)
    }
}
