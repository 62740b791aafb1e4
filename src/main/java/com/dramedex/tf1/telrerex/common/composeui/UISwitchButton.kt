/*
 * Draws a pill-shaped on/off switch in Compose whose thumb is a white circular icon sliding
 * between the two ends of the track. A tap flips the value and passes the new value to the
 * consumer. In the stateless branch the value lives in a plain local, so what is drawn follows the
 * checked argument the caller supplies. The other branch remembers its own state, seeded once from
 * checked. Both branches pass a target bias of -1 or 1 to animateAlignmentAsState, which animates
 * it and turns it into the inner box's alignment.
 */
package com.dramedex.tf1.telrerex.common.composeui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.util.Consumer
import com.telrerex.common.composeui.composedClickable

/**
 * The 12dp corner radius is fixed, so only the default height of 24dp gives fully round ends (24 /
 * 2 = 12).
 */
@Composable
fun UISwitchButton(width: Dp = 40.dp,
                   height: Dp = 24.dp,
                   colorOn: Color = Color(0xFF535D67),
                   colorOff: Color = Color(0xFFD9E0E8),
                   thumbPadding: Dp = 3.dp,
                   iconPadding: Dp = 3.dp,
                   iconSize: Dp = 18.dp,
                   checked: Boolean = false,
                   stateless: Boolean = false,
                   consumer: Consumer<Boolean?>) {
    if (stateless) {
        // Not remembered: the value starts again from [checked] on every recomposition.
        var toggleState = checked

        // A bias of 1f places the thumb at the end of the track and -1f at the start.
        val alignment by animateAlignmentAsState(if (toggleState) 1f else -1f)

        Box(modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .size(width, height)
            .background(if (toggleState) colorOn else colorOff)
            .composedClickable {
                toggleState = !toggleState
                // The consumer receives the flipped value after each tap.
                consumer.accept(toggleState)
            },
            contentAlignment = Alignment.Center) {

            // The thumb travels inside the track minus thumbPadding on each side: with the
            // defaults, 40 - 2 × 3 = 34dp of room for an 18dp thumb, so it moves 16dp.
            Box(modifier = Modifier
                .padding(start = thumbPadding, end = thumbPadding)
                .fillMaxSize(),
                contentAlignment = alignment) {

                // The glyph is tinted with the track color so it matches the track. The white
                // circle is drawn before the padding, so it spans the full iconSize while the
                // glyph shrinks to 18 - 2 × 3 = 12dp.
                Icon(imageVector = if (toggleState) Icons.Filled.Done else Icons.Filled.Close,
                    contentDescription = if (toggleState) "Enabled" else "Disabled",
                    modifier = Modifier
                        .size(iconSize)
                        .background(Color.White, CircleShape)
                        .padding(iconPadding),
                    tint = if (toggleState) colorOn else colorOff)
            }

        }
    }
    else {
        // remember has no key, so a later change to checked is ignored once this is first
        // composed.
        val toggleState = remember { mutableStateOf(checked) }

        val alignment by animateAlignmentAsState(if (toggleState.value) 1f else -1f)

        Box(modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .size(width, height)
            .background(if (toggleState.value) colorOn else colorOff)
            .composedClickable {
                // Writing the state triggers recomposition, which updates the colors and icon and
                // sets a new animation target.
                toggleState.value = !toggleState.value
                consumer.accept(toggleState.value)
            },
            contentAlignment = Alignment.Center) {

            Box(modifier = Modifier
                .padding(start = thumbPadding, end = thumbPadding)
                .fillMaxSize(),
                contentAlignment = alignment) {

                Icon(imageVector = if (toggleState.value) Icons.Filled.Done else Icons.Filled.Close,
                    contentDescription = if (toggleState.value) "Enabled" else "Disabled",
                    modifier = Modifier
                        .size(iconSize)
                        .background(Color.White, CircleShape)
                        .padding(iconPadding),
                    tint = if (toggleState.value) colorOn else colorOff)
            }

        }
    }
}

@Preview(showBackground = true)
@Composable
fun UISwitchButtonPreview() {
    // Shows the on state, with a consumer that does nothing.
    UISwitchButton(stateless = true,
        checked = true,
        consumer = ::previewChange)
}

private fun previewChange(value: Boolean?) {
}

@Composable
private fun animateAlignmentAsState(targetBiasValue: Float): State<BiasAlignment> {
    // The first composition starts at the target without animating; later target changes animate
    // from the current value.
    val bias by animateFloatAsState(targetBiasValue)
    // The vertical bias of 0 keeps the thumb vertically centered.
    return derivedStateOf { BiasAlignment(bias, .0f) }
}
