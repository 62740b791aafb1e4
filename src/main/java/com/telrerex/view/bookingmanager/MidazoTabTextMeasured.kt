package com.telrerex.view.bookingmanager

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class MidazoTabTextMeasured(
    private val widths: SnapshotStateList<Dp>,
    private val density: Density
) : (TextLayoutResult) -> Unit{
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // Slot 0 must equal TAB.MIDAZO.ordinal, because the indicator reads widths by the
        // selected tab. The layout width is in pixels.
        widths[0] = with(density) { textLayoutResult.size.width.toDp() }
    }
}
