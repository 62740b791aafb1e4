package com.dramedex.tf1.telrerex.common.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources.R
import app.util.AppUtils
import com.telrerex.common.composeui.pxToDp

/**
 * A customizable linear progress bar with optional gradient fill and an optional golf ball indicator.
 *
 * This composable draws:
 * - A background track (rounded, colored).
 * - A foreground progress fill (gradient or solid color).
 * - A floating circular indicator (luckyball) at the end of the filled area.
 */
@Composable
fun UILinearGradientProgressBar(
    modifier: Modifier = Modifier,                               // External modifier for layout behavior (e.g. padding, size)
    backgroundColor: Color = Color.White,                        // Background color of the progress track
    trackColor: Color = Color(0xFF0054D9),                       // Fallback solid color used when gradient is disabled
    progress: Float = 50f,                                   // Progress percentage from 0 to 100
    barHeight: Dp = 10.dp,                                     // Height of the progress bar
    cornerRadius: Dp = 10.dp,                                  // Corner radius for rounded shapes
    useGradient: Boolean = true,                               // Whether to apply a gradient to the filled area
    gradientStart: Color = Color(0xFF95BFFF),                    // Start color for gradient
    gradientEnd: Color = Color(0xFF0054D9),                      // End color for gradient
    showBall: Boolean = true,                                  // Show/hide the golf ball indicator
    ballImageRes: Int = R.drawable.img_luckyball_progressindicator, // Drawable resource for the golf ball
    ballWidth: Dp = 20.dp,                                     // Width of the golf ball
    ballHeight: Dp = 20.dp                                     // Height of the golf ball
) {
    val context = LocalContext.current

    // Track width in px, filled in by onSizeChanged once the track is measured; the fill width in dp
    // follows from it and progress. It starts at 0, so the first frame shows an empty fill and the
    // ball at the start.
    var trackWidthPx by remember { mutableStateOf(0f) }
    // Worked example: a 300px track at progress 50 gives 150px, converted to
    // dp for width() and padding(). Progress is not clamped to 0..100 here.
    val fillWidth = AppUtils.pxToDp(context, trackWidthPx * (progress / 100f))
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Progress Bar (drawn lower layer to allow golf ball above)
        Row(
            Modifier
                .fillMaxWidth()
                .height(barHeight)
                .align(Alignment.BottomStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A half-ball spacer offsets the track, so the ball, whose left edge sits at
            // fillWidth, has its centre over the end of the fill.
            if (showBall) {
                Spacer(modifier = Modifier.size(ballWidth / 2))
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(barHeight)
                    .clip(RoundedCornerShape(cornerRadius))
                    .background(backgroundColor)
                    .onSizeChanged { size ->
                        trackWidthPx = size.width.toFloat()
                    }
            ) {
                // The fill is drawn inside the clipped track, so any width past the track is cut
                // off at the rounded edge.
                Box(
                    modifier = Modifier
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = if (useGradient) listOf(gradientStart, gradientEnd)
                                else listOf(trackColor, trackColor)
                            ),
                            shape = RoundedCornerShape(cornerRadius)
                        )
                        .width(fillWidth.dp)
                        .height(barHeight)
                )
            }
            // The matching spacer on the right leaves room for the ball at 100% so it stays inside
            // the outer Box.
            if (showBall) {
                Spacer(modifier = Modifier.size(ballWidth / 2))
            }
        }

        // The ball is drawn after the Row, so it sits above the bar.
        if (showBall) {
            // Padding must not be negative, so a zero or negative fill from negative progress
            // keeps the ball at the start.
            Image(
                painter = painterResource(ballImageRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = if (fillWidth <= 0f) 0.dp else fillWidth.dp)
                    .size(ballWidth, ballHeight)
                    .align(Alignment.CenterStart),
                contentScale = ContentScale.Fit
            )
        }
    }
}



@Preview
@Composable
fun UILinearGradientProgressBarPreview() {
    UILinearGradientProgressBar()
}
