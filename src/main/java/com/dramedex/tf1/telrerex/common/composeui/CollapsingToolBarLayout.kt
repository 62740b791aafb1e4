/*
 * Lays out a collapsible header above a body and moves both vertically in response to nested
 * scrolling from the content's scrollable children. One offset state, clamped between minus the
 * measured header height and zero, drives both boxes: the header is shifted by the offset and the
 * body by the header height plus the offset. Upward scrolls are taken before the child scrolls, so
 * the header collapses first. Downward scrolls are taken only from what the child leaves
 * unconsumed, so the header expands once the child can scroll no further.
 */
package com.dramedex.tf1.telrerex.common.composeui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@Composable
fun CollapsingToolbarLayout(
    collapsingTop: @Composable BoxScope.() -> Unit,
    bodyContent: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    // Header height in pixels, zero until the first layout; offset ranges from -topHeight
    // (collapsed) to 0 (expanded).
    var topHeight by remember { mutableStateOf(0f) }
    var offset by remember { mutableStateOf(0f) }

    // Created once, so each callback reads the current state through lambdas when it runs.
    val connection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (available.y < 0) { // Only handle upward scrolls
                    // Exact float equality can match because applyScrollDelta clamps to exactly
                    // -topHeight.
                    if (offset == -topHeight) {
                        // Already fully collapsed
                        return Offset.Zero
                    } else {
                        return applyScrollDelta(
                            delta = available.y,
                            offset = { offset },
                            topHeight = { topHeight },
                            updateOffset = { offset = it }
                        )
                    }
                }
                return Offset.Zero
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                if (available.y > 0) { // Only handle downward scrolls
                    if (offset == 0f) {
                        // Already fully expanded
                        return Offset.Zero
                    } else {
                        return applyScrollDelta(
                            delta = available.y,
                            offset = { offset },
                            topHeight = { topHeight },
                            updateOffset = { offset = it }
                        )
                    }
                }
                return Offset.Zero
            }
        }
    }

    Box(modifier = modifier
        .fillMaxSize()
        .nestedScroll(connection)) {
        Box(
            modifier = Modifier
                .onSizeChanged { size ->
                    topHeight = size.height.toFloat()
                }
                .offset { IntOffset(0, offset.roundToInt()) }
        ) {
            collapsingTop()
        }
        Box(
            modifier = Modifier.offset { IntOffset(0, (topHeight + offset).roundToInt()) }
        ) {
            bodyContent()
        }
    }
}

/**
 * Moves the toolbar offset by [delta], clamped to [-topHeight, 0],
 * and returns the vertical amount actually consumed.
 */
private fun applyScrollDelta(
    delta: Float,
    offset: () -> Float,
    topHeight: () -> Float,
    updateOffset: (Float) -> Unit
): Offset {
    val oldOffset = offset()
    // With offset -180, topHeight 200 and delta -40, the sum -220 is clamped to -200, so -20 is
    // reported as consumed and the remaining -20 is left for the child.
    val newOffset = (oldOffset + delta).coerceIn(-topHeight(), 0f)
    updateOffset(newOffset)
    return Offset(0f, newOffset - oldOffset)
}
