/*
 * Text-layout callback that stores the laid-out width, converted from pixels to Dp with the
 * density, at index 0 of a shared list, which must be non-empty.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class TextWidthMeasure(
    private val widths: MutableList<Dp?>,
    private val density: Density
) : (TextLayoutResult) -> Unit {
    override fun invoke(textLayout: TextLayoutResult) {
        widths[0] =
            with(density) { textLayout.size.width.toDp() }
    }
}
