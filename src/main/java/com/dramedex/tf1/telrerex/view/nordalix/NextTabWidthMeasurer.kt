package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.ui.text.TextLayoutResult as G_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density as b_2
import androidx.compose.runtime.snapshots.SnapshotStateList as l_2

internal class NextTabWidthMeasurer(
    private val tabWidths: l_2<Dp>,
    private val tabIndex: Int,
    private val density: b_2,
) : Function1<G_2, Unit> {
    override fun invoke(textLayoutResult: G_2) {
        val width = textLayoutResult.size.width
        // Stored at tabIndex + 1 because tab 0 is the "all" tab; pixels converted to dp.
        tabWidths[tabIndex + 1] = with(density) { width.toDp() }
    }
}
