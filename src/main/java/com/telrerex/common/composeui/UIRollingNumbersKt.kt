/*
 * Draws a number string as a row of vertical digit wheels that roll into place. UIRollingNumbers
 * first measures a single "0" in the given style through MeasureUnconstrainedViewWidth, and that
 * width and height become the cell size passed to every NumberComponent. Each digit becomes a
 * NumberWheel, a 30-row column whose y offset is animated from the value of wheelStartOffset to
 * that of wheelTargetOffset; other characters are plain Text. The enclosing Row reports a height
 * of one cell and is clipped to it, so only one row of each wheel shows.
 */
package com.telrerex.common.composeui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

// Measures viewToMeasure without constraints and hands its width and height to content.
@Composable
fun MeasureUnconstrainedViewWidth(
    viewToMeasure: @Composable () -> Unit,
    content: @Composable (width: Dp, height: Dp) -> Unit,
) {
    // The same view is subcomposed under two slot ids, once for width and once for height. Each
    // subcompose must emit at least one layout, since [0] is taken from the result. Measuring with
    // Constraints() leaves it unbounded, so the size is its natural one.
    SubcomposeLayout { constraints ->
        val widthView =
            subcompose(slotId = "viewToMeasureWidth", content = viewToMeasure)[0].measure(
                Constraints()
            ).width.toDp()

        val heightView =
            subcompose(slotId = "viewToMeasureHeight", content = viewToMeasure)[0].measure(
                Constraints()
            ).height.toDp()

        // Content is measured with the incoming constraints and the layout takes exactly its size,
        // so the measured view itself is never placed.
        val contentPlaceable = subcompose(slotId = "content") {
            content(widthView, heightView)
        }[0].measure(constraints)

        layout(contentPlaceable.width, contentPlaceable.height) {
            contentPlaceable.place(0, 0)
        }
    }
}

/**
 * Uses a NumberWheel for characters where isDigit is true and a one-cell-high Text for anything
 * else, such as a grouping separator; index is passed on only to the wheel.
 */
@Composable
fun NumberComponent(
    char: Char, index: Int, size: Size, textStyle: TextStyle, type: AnimationType = AnimationType.DOWN
) {
    if (char.isDigit()) {
        NumberWheel(digit = char.digitToInt(), index = index, size = size, textStyle, type = type)
    } else {
        Text(
            text = "$char",
            modifier = Modifier.height(size.height.dp),
            style = textStyle
        )
    }
}

@Composable
fun NumberWheel(
    digit: Int = 0,
    index: Int,
    size: Size,
    textStyle: TextStyle,
    type: AnimationType = AnimationType.DOWN
) {
    // The Animatable is remembered without keys, so its start offset is computed once; later digit
    // changes animate from wherever the wheel currently rests.
    val animatable = remember {
        Animatable(wheelStartOffset(type, size))
    }
    // Three copies of 0 to 9 give the wheel room to roll: UP starts at row 0 and ends in the third
    // block, DOWN starts at row 29 and ends in the first.
    val listUp = listOf<Int>(
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9
    )

    val listDown = listOf<Int>(
        9, 8, 7, 6, 5, 4, 3, 2, 1, 0,
        9, 8, 7, 6, 5, 4, 3, 2, 1, 0,
        9, 8, 7, 6, 5, 4, 3, 2, 1, 0
    )

    // Re-runs whenever digit changes. The roll lasts 3000 ms and starts 100 ms later per character
    // position, so index 3 waits 300 ms, staggering the wheels left to right.
    LaunchedEffect(digit) {
        animatable.animateTo(
            targetValue = wheelTargetOffset(type, digit, size),
            animationSpec = tween(durationMillis = 3000, delayMillis = index * 100),
            initialVelocity = 1F
        )
    }

    // Offsets are plain floats read as dp; every row is size.height dp tall, so an offset of minus
    // k times size.height puts row k at the top of the clipped window.
    Column(
        modifier = Modifier.offset(y = animatable.value.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        for (i in 0 until if (type == AnimationType.DOWN) listDown.size else listUp.size) {
            Text(
                text = "${if (type == AnimationType.DOWN) listDown[i] else listUp[i]}",
                modifier = Modifier.height(size.height.dp),
                style = textStyle
            )
        }
    }
}

@Composable
fun UIRollingNumbers(
    type: AnimationType = AnimationType.UP,
    targetNumber: String,
    textStyle: TextStyle,
    color: Color = Color.White,
    prefix: String = "",
    suffix: String = ""
) {
    MeasureUnconstrainedViewWidth(
        viewToMeasure = { Text("0", style = textStyle) }
    ) { width, height ->
        val chars = targetNumber.toCharArray()

        return@MeasureUnconstrainedViewWidth Column(
            modifier = Modifier.background(color),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The layout modifier measures the children at full wheel height but reports a height
            // of one cell, and clip, being outside it, cuts drawing to that reported box.
            Row(
                modifier = Modifier
                    .clip(RectangleShape)
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)

                        layout(
                            width = placeable.width,
                            height = height.roundToPx()
                        ) {
                            placeable.place(0, 0)
                        }
                    }
                    .wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                if (prefix.isNotEmpty()) {
                    Text(
                        text = prefix,
                        style = textStyle
                    )
                }
                // The index counts every character of targetNumber, non-digits included, so a
                // separator still adds 100 ms to the delay of the wheels after it.
                for (i in chars.asList().indices) {
                    // Size carries the Dp values as raw floats, which NumberComponent and
                    // NumberWheel turn back into dp.
                    NumberComponent(
                        char = chars.asList()[i],
                        index = i,
                        size = Size(width.value, height.value),
                        textStyle = textStyle,
                        type = type
                    )
                }

                if (suffix.isNotEmpty()) {
                    Text(
                        text = suffix,
                        style = textStyle
                    )
                }
            }
        }
    }
}

/**
 * Offset that puts the row holding digit at the top of the window. For DOWN it is row 9 minus
 * digit: digit 3 gives row 6, offset -6h, and listDown[6] is 3. For UP it is row 20 plus digit:
 * digit 5 gives -25h, and listUp[25] is 5.
 */
private fun wheelTargetOffset(type: AnimationType, digit: Int, size: Size): Float {
    return when (type) {
        AnimationType.DOWN -> {
            val tmpDigit = 9f - digit
            -size.height * tmpDigit
        }

        AnimationType.UP -> {
            val tmpDigit = 20f + digit
            -size.height * tmpDigit
        }
    }
}

/**
 * DOWN begins at row 29 and UP at row 0, both showing 0. DOWN offsets then rise toward zero and
 * the column slides down, while UP offsets fall and it slides up.
 */
private fun wheelStartOffset(type: AnimationType, size: Size): Float {
    return when (type) {
        AnimationType.DOWN -> {
            val tmpDigit = 29f
            -size.height * tmpDigit
        }

        AnimationType.UP -> {
            val tmpDigit = 0f
            -size.height * tmpDigit
        }
    }
}

@Preview
@Composable
fun UIRollingNumbersPreview() {
    // With a locale that groups by commas, "%,d" yields "15,000", whose comma is drawn as plain
    // Text; the default UP type is used.
    val value = 15000
    val numberFormat = "%,d".format(value)
    UIRollingNumbers(
        targetNumber = numberFormat,
        textStyle = TextStyle(
            color = COLOR_GRAY_1000,
            fontSize = 22.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Left,
        )
    )
}
