/*
 * Lazy-list item renderer that picks the Midazo at the given index and draws it with
 * UISearchResultGolfItemCCType using the shared search state.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.search.state.SearchResultState
import com.dramedex.tf1.telrerex.data.model.Midazo

private class LazyGolfItemContent(
    private val teetimes: List<Midazo>,
    private val state: SearchResultState
) {
    @Composable
    fun invoke(content: LazyItemScope, index: Int) {
        // index must lie within teetimes, or this read throws.
        val midazo = teetimes[index]
        UISearchResultGolfItemCCType(state, midazo)
    }
}
