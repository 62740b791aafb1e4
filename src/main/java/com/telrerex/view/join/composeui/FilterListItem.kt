/*
 * Draws the join list filter row as a lazy list item and, when the filter list fires its callback,
 * asks the view model to reload the list for this state; without a view model the callback does
 * nothing.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.joinlist.JoinListState
import com.telrerex.view.join.viewmodel.JoinListViewModel

class FilterListItem(private val joinListState: JoinListState, private val viewModel: JoinListViewModel?
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(itemScope: LazyItemScope) {
        UIJoinListFilterList(joinListState) {
            viewModel?.requestJoinList(joinListState)
        }
    }
}
