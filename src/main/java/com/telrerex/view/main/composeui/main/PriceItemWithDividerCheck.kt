/*
 * Shows a price row that was handed in directly, and checks the index against a list held in a
 * Ref. A divider is drawn only if the row is not the last one.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import app.theme.ColorPalette
import com.dramedex.tf1.telrerex.data.model.main.PriceItem
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref

class PriceItemWithDividerCheck(
    private val act: MainActivityKt,
    private val item: PriceItem,
    private val index: Int,
    private val list: Ref.ObjectRef<SnapshotStateList<PriceItem>>) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        UIExclusiveDeal.ItemView(
            act,
           this.item
        )
        // The list size is read through the Ref at composition time, so it reflects whatever list
        // the ref holds then.
        if (index != list.element.size - 1) {
            Divider(
                color = ColorPalette.COLOR_GRAY_50
            )
        }
    }
}
