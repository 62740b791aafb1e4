package com.telrerex.common.composeui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A box of the given height holding the caller's LazyColumn, with a vertical bar on its end side
 * that follows state. The thumb is the visible share of the items (at least thumbMinHeight of the
 * track) and is moved down by thumbOffset pixels. Without alwaysShowScrollBar the bar shows only
 * while the list scrolls.
 */
@Composable
fun UILazyColumnScrollbar(
    state: LazyListState,
    alwaysShowScrollBar: Boolean = false,
    thickness: Dp = 4.dp,
    endPadding: Dp = 0.dp,
    thumbMinHeight: Float = 0.1f,
    thumbColor: Color,
    trackColor: Color = Color.Transparent,
    height: Dp,
    thumbOffset: Int = 0,
    content: @Composable () -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth().height(height)) {
        content()

        val visibleItems = state.layoutInfo.visibleItemsInfo
        val totalItems = state.layoutInfo.totalItemsCount
        if ((alwaysShowScrollBar || state.isScrollInProgress) && totalItems > 0 && visibleItems.isNotEmpty()) {
            val firstItemSize = visibleItems.first().size.coerceAtLeast(1)
            val thumbFraction = (visibleItems.size.toFloat() / totalItems).coerceIn(thumbMinHeight.coerceIn(0f, 1f), 1f)
            val startFraction = ((state.firstVisibleItemIndex + state.firstVisibleItemScrollOffset.toFloat() / firstItemSize) / totalItems)
                .coerceIn(0f, 1f - thumbFraction)
            Canvas(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = endPadding)
                    .width(thickness)
                    .fillMaxHeight()
            ) {
                drawRect(color = trackColor)
                drawRect(
                    color = thumbColor,
                    topLeft = Offset(0f, startFraction * size.height + thumbOffset),
                    size = Size(size.width, thumbFraction * size.height)
                )
            }
        }
    }
}
