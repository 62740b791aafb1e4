/*
 * A horizontally scrollable tab row built on SubcomposeLayout. Tabs are measured first, each at
 * least minTabWidth wide, and placed side by side between two edgePadding margins. Their positions
 * become TabPosition values, which the caller's indicator receives. After each placement pass,
 * SelectedTabScroller animates scrollState to centre the selected tab, but only when the selected
 * index has changed.
 */
package com.telrerex.common.composeui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Where a tab of VXScrollableTabRow lies: its left edge and width. */
@Immutable
class TabPosition(val left: Dp, val width: Dp) {
    val right: Dp get() = left + width
}

/**
 * Material's ScrollableTabRow with a settable minimum tab width and a scroll state that the caller
 * may hold and scroll itself. When the selected tab changes, the row scrolls to bring it to the
 * middle, as far as the edges allow.
 */
@Composable
fun VXScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    containerColor: Color = backgroundColor,
    contentColor: Color = contentColorFor(containerColor),
    edgePadding: Dp = 52.dp,
    minTabWidth: Dp = 90.dp,
    scrollState: ScrollState = rememberScrollState(),
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { },
    divider: @Composable () -> Unit = VXScrollableTabRowSingletons.lambda_1,
    tabs: @Composable () -> Unit
) {
    Surface(modifier = modifier, color = containerColor, contentColor = contentColor) {
        val coroutineScope = rememberCoroutineScope()
        // A new scroller is made when the scroll state or scope changes. That also forgets the
        // last index, so the next layout scrolls again.
        val scroller = remember(scrollState, coroutineScope) { SelectedTabScroller(scrollState, coroutineScope) }
        SubcomposeLayout(
            Modifier
                .fillMaxWidth()
                .wrapContentSize(align = Alignment.CenterStart)
                .horizontalScroll(scrollState)
                .selectableGroup()
                .clipToBounds()
        ) { constraints ->
            val minTabWidthPx = minTabWidth.roundToPx()
            val padding = edgePadding.roundToPx()
            // Only the minimum width is raised; a tab may still grow to fit its content.
            val tabConstraints = constraints.copy(minWidth = minTabWidthPx)
            val tabPlaceables = subcompose(TabSlots.Tabs, tabs).map { it.measure(tabConstraints) }

            // Width is both margins plus every tab, and height is the tallest tab. For example, a
            // 52px margin and tabs of 90, 120 and 90px give 404px.
            var layoutWidth = padding * 2
            var layoutHeight = 0
            tabPlaceables.forEach {
                layoutWidth += it.width
                layoutHeight = maxOf(layoutHeight, it.height)
            }

            layout(layoutWidth, layoutHeight) {
                val tabPositions = mutableListOf<TabPosition>()
                var left = padding
                tabPlaceables.forEach {
                    it.placeRelative(left, 0)
                    tabPositions.add(TabPosition(left = left.toDp(), width = it.width.toDp()))
                    left += it.width
                }
                subcompose(TabSlots.Divider, divider).forEach {
                    // The divider is forced to the full layout width and sits on the bottom edge.
                    val placeable = it.measure(
                        constraints.copy(minHeight = 0, minWidth = layoutWidth, maxWidth = layoutWidth)
                    )
                    placeable.placeRelative(0, layoutHeight - placeable.height)
                }
                subcompose(TabSlots.Indicator) { indicator(tabPositions) }.forEach {
                    // The indicator gets the whole row area at the origin and must position itself
                    // from tabPositions.
                    it.measure(Constraints.fixed(layoutWidth, layoutHeight)).placeRelative(0, 0)
                }
                scroller.onLaidOut(this@SubcomposeLayout, padding, tabPositions, selectedTabIndex)
            }
        }
    }
}

private class SelectedTabScroller(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope
) {
    private var selectedTab: Int? = null

    fun onLaidOut(density: Density, edgeOffset: Int, tabPositions: List<TabPosition>, selectedTab: Int) {
        // Scrolling only when the index changes keeps later layout passes from undoing a user's
        // scroll. The first pass, with null, scrolls to the initial tab.
        if (this.selectedTab == selectedTab) return
        this.selectedTab = selectedTab
        // The index is recorded before this check, so an index outside the list is skipped until a
        // different one arrives.
        val tab = tabPositions.getOrNull(selectedTab) ?: return
        val target = with(density) {
            // totalWidth equals the layout width, and subtracting maxValue leaves the viewport
            // width. For example, 6 tabs of 90px with 52px margins give 644px, so a 360px viewport
            // has maxValue 284. Tab 3 at left 322 gives 322 − (180 − 45) = 187. Tab 0 gives −83,
            // which is clamped to 0.
            val totalWidth = tabPositions.last().right.roundToPx() + edgeOffset
            val visibleWidth = totalWidth - scrollState.maxValue
            val centered = tab.left.roundToPx() - (visibleWidth / 2 - tab.width.roundToPx() / 2)
            centered.coerceIn(0, maxOf(0, totalWidth - visibleWidth))
        }
        // The animation runs in the composition's scope, so it is cancelled if the row leaves
        // composition.
        if (scrollState.value != target) {
            coroutineScope.launch {
                scrollState.animateScrollTo(target, tween(durationMillis = 250, easing = FastOutSlowInEasing))
            }
        }
    }
}
