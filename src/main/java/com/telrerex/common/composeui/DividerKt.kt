/*
 * Draws a horizontal dashed line along the top edge of a Canvas sized by the caller. Thickness,
 * dash length and gap length are given in Dp and turned into pixels at draw time. The preview
 * shows one at full width.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun DashedDivider(
    modifier: Modifier = Modifier,
    color: Color,
    thickness: Dp = 1.dp,
    dashLength: Dp = 4.dp,
    gapLength: Dp = 2.dp
) {
    // With the default Modifier the canvas has no size, so nothing is drawn; callers must give it
    // a width.
    Canvas(modifier = modifier) {
        // The pattern repeats one dash and then one gap. Phase 0 starts it with a full dash at x =
        // 0. For example, at density 2 the defaults give 8px dashes and 4px gaps.
        val pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(dashLength.toPx(), gapLength.toPx()),
            0f
        )

        // The line is drawn at y = 0, so half the stroke lies above the canvas bounds.
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            strokeWidth = thickness.toPx(),
            pathEffect = pathEffect
        )
    }
}

@Preview
@Composable
private fun DashedDividerPreview() {
    // Centres the zero-height divider vertically in the box.
    Box(
        modifier = Modifier
            .height(100.dp)
            .width(320.dp),
        contentAlignment = Alignment.Center
    ) {
        DashedDivider(
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black
        )
    }
}
