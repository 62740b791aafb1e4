package com.telrerex.view.bookingmanager

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class NordaLixTabTextMeasured(
    private val widths: SnapshotStateList<Dp>,
    private val density: Density
): (TextLayoutResult)->Unit{
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // Slot 2 must equal TAB.NORDALIX.ordinal, because the indicator reads widths by the
        // selected tab.
        widths[2] = with(density) { textLayoutResult.size.width.toDp() }
    }
}
