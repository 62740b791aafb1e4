/*
 * Renders the list string at a given index as a UITag inside a lazy list item.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dramedex.tf1.telrerex.view.join.composeui.UITag

internal class ItemTagLambda(
    private val list: List<String>
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * The scope argument is ignored.
     */
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        UITag(list[index])
    }
}
