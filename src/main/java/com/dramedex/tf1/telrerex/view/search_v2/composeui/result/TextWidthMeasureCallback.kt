/*
 * Text layout callback that converts the measured text width from pixels to Dp with the given
 * density and stores it in a shared list at a fixed index.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class TextWidthMeasureCallback(
    private val list: SnapshotStateList<Dp>,
    private val index: Int,
    private val density: Density
) : (TextLayoutResult) -> Unit {

    override fun invoke(result: TextLayoutResult) {
        // The index must already exist in the list, because set replaces an entry and does not
        // append one.
        list[index] = with(density) { (result.size.width).toDp() }
    }
}
