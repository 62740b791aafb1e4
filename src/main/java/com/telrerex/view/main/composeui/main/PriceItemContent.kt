/*
 * Renders one price entry of a lazy list through UIExclusiveDeal.ItemView, using items[index], and
 * adds a gray divider below it unless it is the last entry.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.theme.ColorPalette
import com.dramedex.tf1.telrerex.data.model.main.PriceItem
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

class PriceItemContent(
    private val kt: MainActivityKt,
    private val items: SnapshotStateList<PriceItem>,
    private val index: Int,
    private val count: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // index must be within items, and count is not checked against items.size; with count 5,
        // only index 4 skips the divider.
        UIExclusiveDeal.ItemView(
            kt,
            items[index]
        )
        // No divider below the last item
        if (index != count - 1) {
            androidx.compose.material.Divider(
                color = ColorPalette.COLOR_GRAY_50,
            )
        }
    }
}
