/*
 * Converts the laid-out title's pixel width to dp using the given density and stores it in slot 1
 * of widths; slot 1 must match TAB.RESREQUEST.ordinal.
 */
package com.telrerex.view.bookingmanager

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class ResRequestTabTextMeasured(
    private val widths: SnapshotStateList<Dp>,
    private val density: Density
): (TextLayoutResult)->Unit{
    override fun invoke(textLayoutResult: TextLayoutResult) {
        widths[1] = with(density) { textLayoutResult.size.width.toDp() }
    }
}
