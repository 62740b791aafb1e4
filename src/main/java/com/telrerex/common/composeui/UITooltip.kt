/*
 * Draws a tooltip bubble with text on a horizontal gradient, plus a small triangular pointer
 * either above or below it. The Column measures its own width after layout and stores it in
 * remembered state. That width sets the pointer's default horizontal position on the next
 * composition. A click on the bubble passes the text to onTooltipClick, and each text layout
 * reports its line count through onTooltipLineCount.
 */
package com.telrerex.common.composeui

import io.reactivex.functions.Consumer
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Preview(showBackground = true)
@Composable
fun UICyvaViaToolTipPreview() {
    // Uses the default colors and a top pointer at the default, centred placement.
    UIToolTip(Modifier, text = "조인으로 전환해 동반자를 찾아보세요!", onTooltipClick = { })
}

/**
 * gradationColors needs at least one entry, because index 0 colors the pointer. triangleRect equal
 * to (0dp, 0dp) selects default placement. Any other pair, even one with a zero x, is read as an
 * explicit x and y offset.
 */
@Composable
fun UIToolTip(
    modifier: Modifier,
    text: String?,
    gradationColors: ArrayList<Color> = arrayListOf(COLOR_PRIMARY_600, COLOR_PRIMARY_600),
    triangleRect: Pair<Dp, Dp> = Pair(0.dp, 0.dp),
    isTriangleTop: Boolean = true,
    onTooltipLineCount: Consumer<Int>? = null,
    onTooltipClick: Consumer<String?>
) {
    // Starts at 0dp, so the first composition puts a default pointer at x = -5dp. Once
    // onGloballyPositioned writes the measured width, the state change recomposes the pointer at
    // the centred position.
    var tooltipWidth by remember {
        mutableStateOf(0.dp)
    }
    val localDensity = LocalDensity.current
    Column(
        modifier = modifier
            .onGloballyPositioned {
                // Converts the pixel width using the current density; 600px at density 3 becomes
                // 200dp.
                tooltipWidth = with(localDensity) { it.size.width.toDp() }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (isTriangleTop) {
            // Without an explicit position the triangle is centred on the tooltip width
            var x =
                if (triangleRect == Pair(0.dp, 0.dp)) (tooltipWidth / 2) else triangleRect.first
            // Shifts left by the full 10dp triangle width for an explicit position, or by half of
            // it for default placement. A 200dp tooltip with default placement gets x = 95dp.
            x -= if (triangleRect == Pair(0.dp, 0.dp)) 5.dp else 10.dp
            // Default placement leaves the pointer flush against the bubble; an explicit second
            // value pushes it down by that amount.
            val y = if (triangleRect == Pair(0.dp, 0.dp)) 0.dp else triangleRect.second
            Canvas(
                Modifier
                    .offset(x = x, y = y)
                    .width(10.dp)
                    .height(9.dp)
            ) {
                // Apex at top centre and base along the bottom of the 10 by 9 dp canvas, so the
                // pointer faces upward, away from the bubble below it.
                val trianglePath = Path().apply {
                    moveTo(size.width / 2, 0f)
                    lineTo(0f, size.height)
                    lineTo(size.width, size.height)
                    lineTo(size.width / 2, 0f)
                    close()
                }
                drawPath(
                    path = trianglePath,
                    color = gradationColors[0]
                )
            }
        }
        // The background and rounded shape are applied before the padding, so the gradient also
        // covers the 12dp by 10dp inner spacing around the text.
        Row(
            modifier = Modifier
                .background(
                    brush = Brush.horizontalGradient(
                        colors = gradationColors
                    ),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 12.dp, vertical = 10.dp)
                .composedClickable {
                    onTooltipClick.accept(text)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Spaces become no-break spaces so line breaking does not treat them as break points.
            // Null text shows as an empty string.
            Text(
                text = text?.replace(" ", "\u00A0") ?: "",
                color = Color.White,
                fontSize = dpToSp(dp = 12.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left,
                onTextLayout = {
                    onTooltipLineCount?.accept(it.lineCount)
                }
            )
        }
        // Uses the same placement arithmetic as the top pointer, but is emitted after the Row so
        // it sits beneath the bubble.
        if (!isTriangleTop) {
            var x =
                if (triangleRect == Pair(0.dp, 0.dp)) (tooltipWidth / 2) else triangleRect.first
            x -= if (triangleRect == Pair(0.dp, 0.dp)) 5.dp else 10.dp
            val y = if (triangleRect == Pair(0.dp, 0.dp)) 0.dp else triangleRect.second
            Canvas(
                Modifier
                    .offset(x = x, y = y)
                    .width(10.dp)
                    .height(9.dp)
            ) {
                // With no moveTo, the path starts at the top-left origin. It runs to bottom centre
                // and then top right, giving a downward-pointing triangle.
                val trianglePath = Path().apply {
                    lineTo(size.width / 2, size.height)
                    lineTo(size.width, 0f)
                    close()
                }
                drawPath(
                    path = trianglePath,
                    color = gradationColors[0]
                )
            }
        }
    }
}
