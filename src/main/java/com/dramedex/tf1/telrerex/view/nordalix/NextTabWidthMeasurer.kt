/*
 * Stores the measured pixel width of a tab label's text, converted to dp, in the slot after
 * tabIndex.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class NextTabWidthMeasurer(
    private val tabWidths: SnapshotStateList<Dp>,
    private val tabIndex: Int,
    private val density: Density,
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        val width = textLayoutResult.size.width
        // For example, tabIndex 0 fills slot 1, so the list must already hold that many entries
        // because set does not grow it.
        tabWidths[tabIndex + 1] = with(density) { width.toDp() }
    }
}
