/*
 * Renders the empty-result view of the search result list as a lazy list item. It passes the held
 * SearchResultState to UISearchResultListEmpty each time the item composes, and ignores the
 * LazyItemScope argument.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import app.search.state.SearchResultState

internal class EmptyListItem(
    private val state: SearchResultState,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        UISearchResultListEmpty(state)
    }
}
