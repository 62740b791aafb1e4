/*
 * Shows a given price row and adds a gray divider unless index is the last position in the shared
 * snapshot list.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import app.theme.ColorPalette
import com.dramedex.tf1.telrerex.data.model.main.PriceItem
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.snapshots.SnapshotStateList

class PriceItemWithDividerList(
    private val act: MainActivityKt,
    private val item: PriceItem,
    private val list: SnapshotStateList<PriceItem>,
    private val index: Int
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        UIExclusiveDeal.ItemView(
            act,
            this.item
        )
        // Only the index is compared, so the row itself need not be the list element at that
        // position.
        if (list.size - 1 != index) {
            Divider(
                color = ColorPalette.COLOR_GRAY_50
            )
        }
    }
}
