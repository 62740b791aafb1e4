/*
 * Shows one price row from a shared list through UIExclusiveDeal.ItemView, with a gray divider
 * below every row except the last.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import app.theme.ColorPalette
import com.dramedex.tf1.telrerex.data.model.main.PriceItem
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.snapshots.SnapshotStateList

class PriceItemWithDivider(
    private val act: MainActivityKt,
    private val list: SnapshotStateList<PriceItem>,
    private val index: Int) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The row is read from the list at composition, so index must be below list.size or the
        // lookup throws.
        UIExclusiveDeal.ItemView(
            act,
            list[index]
        )
        // With three items, indices 0 and 1 get a divider and index 2 does not.
        if (list.size - 1 != index) {
            Divider(
                color = ColorPalette.COLOR_GRAY_50
            )
        }
    }
}
