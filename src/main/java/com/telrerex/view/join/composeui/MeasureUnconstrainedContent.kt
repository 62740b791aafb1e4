/*
 * Binds a fixed width and height to a composable taking two Dp values.
 */
package com.telrerex.view.join.composeui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

private class MeasureUnconstrainedContent(
    private val content: @Composable (Dp, Dp) -> Unit,
    private val width: Dp,
    private val height: Dp
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Passes width first, then height.
        content(width, height)
    }
}
