/*
 * Adds one lazy-list item per entry of hiddenState.dateList, each drawn by UiDateTab together with
 * the view model's selected date.
 */
package app.hidden

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.dramedex.tf1.telrerex.data.model.hidden.HiddenState
import com.dramedex.tf1.telrerex.view.hidden.viewmodel.HiddenListResultViewModel

internal class HiddenDateTabsRow(
    val hiddenState: HiddenState,
    val viewModel: HiddenListResultViewModel
): Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // selectedDate is read inside each item's content, so changing that state recomposes the
        // tabs without rebuilding this row.
        scope.items(
            items = hiddenState.dateList,
            itemContent = { item ->
                UiDateTab(item, selectedDate = viewModel.selectedDate.value)
            }
        )
    }
}
