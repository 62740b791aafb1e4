/*
 * Draws a small scroll-position indicator (a track with a thumb) and builds the scroll modifiers
 * for a CarouselScrollState. Each UILazyRowScrollbar and UIQuickMenuScrollBar overload reduces its
 * state to three integers (current offset, scrollable length and total content length) and hands
 * them to CarouselImpl, which paints both lines on a fixed-size Canvas. The horizontalScroll and
 * verticalScroll extensions go through scrollModifier, which chains accessibility semantics, a
 * gesture handler, an oversized clip and ScrollLayoutModifier in that order. The thumb length is a
 * content fraction clamped between the min and max percentages.
 */
package com.dramedex.tf1.telrerex.common.composeui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.verticalScrollAxisRange
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceIn
import kotlinx.coroutines.launch
import com.telrerex.common.composeui.dpToPx

@Composable
fun UILazyRowScrollbar(
    state: CarouselScrollState,
    modifier: Modifier = Modifier,
    min: Float = DefaultCarouselMinPercentage,
    max: Float = DefaultCarouselMaxPercentage,
    colors: ScrollbarColors = ScrollbarDefaults.colors()
) {
    // The state's maxValue is passed as the scrollable length and its scrollableLength as the
    // content length.
    CarouselImpl(
        value = state.value,
        scrollableContainerLength = state.maxValue,
        contentLength = state.scrollableLength,
        modifier = modifier,
        isScrollInProgress = state.isScrollInProgress,
        minPercentage = min,
        maxPercentage = max,
        colors = colors
    )
}

@Composable
fun UIQuickMenuScrollBar(
    state: LazyListState,
    modifier: Modifier = Modifier,
    min: Float = DefaultCarouselMinPercentage,
    max: Float = DefaultCarouselMaxPercentage,
    colors: ScrollbarColors = ScrollbarDefaults.colors()
) {

    // This is 0 before any item is laid out; the total then becomes 0 and CarouselImpl draws
    // nothing.
    val firstVisibleItemSize = state.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0

    // Content length from the fixed width of the first item and of each following item.
    val totalItemOffSetSize = if (firstVisibleItemSize > 0) {
        // Each dp value is converted and truncated with toInt before the multiply and the sum, so
        // for 5 items the total is the first width plus 4 times the second.
        dpToPx(83.91111.dp).toInt() +
            dpToPx(76.08889.dp).toInt() * (state.layoutInfo.totalItemsCount - 1)
    } else {
        0
    }

    // The scrolled offset is estimated from the first visible item's measured size times its
    // index, plus its partial scroll offset.
    UILazyRowScrollbar(
        state = state,
        totalItemSize = totalItemOffSetSize,
        modifier = modifier,
        min = min,
        max = max,
        colors = colors
    ) {
        (firstVisibleItemSize * state.firstVisibleItemIndex) + state.firstVisibleItemScrollOffset
    }
}

@Composable
fun UILazyRowScrollbar(
    state: LazyListState,
    modifier: Modifier = Modifier,
    min: Float = DefaultCarouselMinPercentage,
    max: Float = DefaultCarouselMaxPercentage,
    colors: ScrollbarColors = ScrollbarDefaults.colors()
) {
    // All items are assumed to share the size of the first visible one.
    val itemSize = state.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0

    // Example: 10 items of 100px give 1000px.
    val totalItemSize = state.layoutInfo.totalItemsCount * itemSize

    UILazyRowScrollbar(
        state = state,
        totalItemSize = totalItemSize,
        modifier = modifier,
        min = min,
        max = max,
        colors = colors
    ) {
        ((itemSize * state.firstVisibleItemIndex) + state.firstVisibleItemScrollOffset)
    }
}

@Composable
fun UILazyRowScrollbar(
    state: LazyListState,
    totalItemSize: Int,
    modifier: Modifier = Modifier,
    min: Float = DefaultCarouselMinPercentage,
    max: Float = DefaultCarouselMaxPercentage,
    colors: ScrollbarColors = ScrollbarDefaults.colors(),
    scrolled: () -> Int
) {
    // Scrollable length is content minus the viewport end. Example: total 1000 and viewport end
    // 300 give 700, so a scrolled value of 350 puts the thumb halfway. A zero or negative result
    // hides the indicator.
    CarouselImpl(
        value = scrolled(),
        scrollableContainerLength = totalItemSize - state.layoutInfo.viewportEndOffset,
        contentLength = totalItemSize,
        modifier = modifier,
        isScrollInProgress = state.isScrollInProgress,
        minPercentage = min,
        maxPercentage = max,
        colors = colors
    )
}

/**
 * With min equal to max, the thumb is always 40% of the track by default, whatever the content
 * size.
 */
public const val DefaultCarouselMinPercentage = 0.4f
public const val DefaultCarouselMaxPercentage = 0.4f
/**
 * At 90dp by 3dp the canvas is wider than tall, so CarouselImpl treats it as horizontal.
 */
val defaultCarouselWidth: Dp = 90.dp
val defaultCarouselHeight: Dp = 3.dp

/**
 * Draws a round-capped stroke along the main axis from startOffset to endOffset, at cross-axis
 * position center.
 */
private fun DrawScope.drawThumbLine(
    isVertical: Boolean,
    center: Float,
    drawWidth: Float,
    brush: Brush,
    startOffset: Float,
    endOffset: Float
) {
    val start = if (isVertical) {
        Offset(x = center, y = startOffset)
    } else {
        Offset(x = startOffset, y = center)
    }
    val end = if (isVertical) {
        Offset(x = center, y = endOffset)
    } else {
        Offset(x = endOffset, y = center)
    }

    drawLine(
        brush = brush,
        start = start,
        end = end,
        strokeWidth = drawWidth,
        cap = StrokeCap.Round
    )
}

@Composable
private fun CarouselImpl(
    value: Int,
    scrollableContainerLength: Int,
    contentLength: Int,
    modifier: Modifier,
    isScrollInProgress: Boolean,
    minPercentage: Float,
    maxPercentage: Float,
    colors: ScrollbarColors
) {
    // These checks run on every composition and throw IllegalArgumentException when min is not
    // positive, exceeds max, or max is 1 or more.
    require(minPercentage > 0f) { "min should be > 0f." }
    require(minPercentage <= maxPercentage) { "min should be < max." }
    require(maxPercentage < 1f) { "max should be less than 1f." }
    // Returning before Canvas means no space is taken and nothing is drawn.
    if (contentLength <= 0 || scrollableContainerLength <= 0) return
    Canvas(
        modifier = modifier.size(
            width = defaultCarouselWidth,
            height = defaultCarouselHeight
        )
    ) {
        // If direction is RTL, reverse the drawing anchor point of the carousel.
        val isLtr = layoutDirection == LayoutDirection.Ltr

        val scrollDynamicWidth: Float = drawContext.size.width
        val scrollDynamicHeight: Float = drawContext.size.height

        // Orientation comes from the canvas shape; a square canvas counts as horizontal.
        val isVertical = scrollDynamicHeight > scrollDynamicWidth
        val maxLength = if (isVertical) scrollDynamicHeight else scrollDynamicWidth
        val drawWidth = if (isVertical) scrollDynamicWidth else scrollDynamicHeight
        // The main-axis length and the stroke thickness are reused under these names.
        val actualScrollHeight = maxLength
        val actualScrollWidth = drawWidth

        // Example: content 1000 and scrollable 700 give 0.3, which the default bounds raise to
        // 0.4.
        val totalVisiblePercentage = (contentLength - scrollableContainerLength)
            .toFloat() / contentLength

        val viewVisibilityPercentage =
            totalVisiblePercentage.coerceIn(minimumValue = minPercentage, maximumValue = maxPercentage)

        // Example: with a 270px track and fraction 0.4, the thumb is 108px and 162px remain for it
        // to travel.
        val thumbSize = viewVisibilityPercentage * maxLength
        val remainSize = maxLength - thumbSize

        // Example: value 175 of 700 is 0.25, so the thumb starts 40.5px in; in RTL it starts at
        // 162 - 40.5 = 121.5px.
        val scrollingPercentage = value.toFloat() / scrollableContainerLength
        val scrolledPixels = remainSize * scrollingPercentage

        // In RTL direction, draw from the right side to the left side.
        val offset = scrolledPixels.let {
            // A position past remainSize is pinned to remainSize; in RTL it is then mirrored so
            // scrolling starts from the right.
            if (it > remainSize) remainSize else it
        }.let {
            // Mirroring within remainSize keeps the thumb inside the track while it moves from the
            // right edge.
            if (isLtr) it else remainSize - it
        }

        // Draw the carousel on the center of the track.
        val center = actualScrollWidth / 2

        val thumbEnd = offset + thumbSize

        // A positive overshoot means the thumb would pass the track end; its end is then pinned to
        // the track length.
        val thumbOvershotSize = thumbEnd - actualScrollHeight

        val adjustedThumbEnd = if (thumbOvershotSize > 0) {
            actualScrollHeight
        } else {
            thumbEnd
        }

        // Track background over the full length.
        drawThumbLine(
            isVertical = isVertical,
            center = center,
            drawWidth = actualScrollWidth,
            brush = colors.backgroundBrush(isScrollInProgress),
            startOffset = 0.0F,
            endOffset = maxLength
        )

        // Thumb at the current scroll position.
        drawThumbLine(
            isVertical = isVertical,
            center = center,
            drawWidth = actualScrollWidth,
            brush = colors.thumbBrush(isScrollInProgress),
            startOffset = offset,
            endOffset = adjustedThumbEnd
        )
    }
}

/**
 * Passes isVertical false; the remaining flags are forwarded unchanged.
 */
fun Modifier.horizontalScroll(state: CarouselScrollState, enabled: Boolean = true, flingBehaviour: FlingBehavior? = null, reverseScrolling: Boolean = false): Modifier {
    return scrollModifier(state, reverseScrolling, flingBehaviour, enabled, false)
}

/**
 * Passes isVertical true; the remaining flags are forwarded unchanged.
 */
fun Modifier.verticalScroll(state: CarouselScrollState, enabled: Boolean = true, flingBehaviour: FlingBehavior? = null, reverseScrolling: Boolean = false): Modifier {
    return scrollModifier(state, reverseScrolling, flingBehaviour, enabled, true)
}

@Composable
fun rememberCarouselScrollState(initial: Int = 0): CarouselScrollState {
    // The scroll position is stored and restored through CarouselScrollState.Saver.
    return rememberSaveable(saver = CarouselScrollState.Saver) {
        // The initial position is used only when nothing was saved.
        CarouselScrollState(initial)
    }
}

private fun Modifier.scrollModifier(
    state: CarouselScrollState,
    reverseScrolling: Boolean,
    flingBehavior: FlingBehavior?,
    isScrollable: Boolean,
    isVertical: Boolean
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        // These entries only feed the debug inspector and do not affect behaviour.
        name = "scroll"
        properties["state"] = state
        properties["reverseScrolling"] = reverseScrolling
        properties["flingBehavior"] = flingBehavior
        properties["isScrollable"] = isScrollable
        properties["isVertical"] = isVertical
    }
) {
    val coroutineScope = rememberCoroutineScope()
    val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // In horizontal RTL the requested reverse flag is inverted; vertical or LTR use it as given.
    val reverseDirection = if (isVertical || !rtl) {
        // layout direction LTR or vertical scroll
        reverseScrolling
    } else {
        // rtl and horizontal scroll
        !reverseScrolling
    }
    // Semantics are added only when scrolling is enabled, so disabled containers expose no scroll
    // range or action.
    val semantics = Modifier.semantics {
        if (isScrollable) {
            val accessibilityScrollState = ScrollAxisRange(
                value = { state.value.toFloat() },
                maxValue = { state.maxValue.toFloat() },
                reverseScrolling = reverseDirection
            )
            if (isVertical) {
                verticalScrollAxisRange = accessibilityScrollState
            } else {
                horizontalScrollAxisRange = accessibilityScrollState
            }

            // The action launches the scroll and returns true at once, before the scroll has run;
            // only the delta for this axis is used.
            scrollBy(action = { x: Float, y: Float ->
                coroutineScope.launch {
                    if (isVertical) state.scrollBy(y) else state.scrollBy(
                        x
                    )
                }
                true
            })
        }
    }
    val orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal
    // The gesture handler receives the inverse of the semantics direction, so drag deltas are
    // sign-flipped before reaching the state.
    val scrolling = Modifier.scrollable(
        orientation = orientation,
        reverseDirection = !reverseDirection,
        enabled = isScrollable,
        interactionSource = state.internalInteractionSource,
        flingBehavior = flingBehavior,
        state = state
    )
    // The layout modifier receives the raw reverseScrolling flag, not the RTL-adjusted direction.
    val scrollLayout = ScrollLayoutModifier(state, reverseScrolling, isVertical)

    // Semantics and gestures come first, then the clip, then the scroll layout.
    semantics
        .then(scrolling)
        .clipScrollableContainer(isVertical)
        .then(scrollLayout)
}

fun Modifier.clipScrollableContainer(isVertical: Boolean): Modifier {
    // Both clips cut the content at the scroll-axis edges but let it spill past the cross-axis
    // edges.
    return if (isVertical) clip(verticalClip) else clip(horizontalClip)
}

/**
 * How far content may draw past the cross-axis edges.
 */
private val clipOffset = 30.dp

private val horizontalClip = object : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Rounded to whole pixels, so both sides grow by the same integer amount.
        val clipOffsetPx = with(density) { clipOffset.roundToPx() }
        // Example: 30dp at density 2 extends the clip 60px above and below a horizontal container.
        return Outline.Rectangle(
            Rect(0.0f, -clipOffsetPx.toFloat(), size.width, size.height + clipOffsetPx)
        )
    }
}

private val verticalClip = object : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val clipOffsetPx = with(density) { clipOffset.roundToPx() }
        // Here the extension is on the left and right, leaving top and bottom at the bounds.
        return Outline.Rectangle(
            Rect(-clipOffsetPx.toFloat(), 0.0f, size.width + clipOffsetPx, size.height)
        )
    }
}

/**
 * check throws IllegalStateException when the incoming maximum on the scroll axis is unbounded, as
 * inside a parent that scrolls the same way.
 */
fun assertNotNestingScrollableContainers(
    constraints: Constraints,
    isVertical: Boolean
) {
    if (isVertical) {
        check(constraints.maxHeight != Constraints.Infinity) {
            "Nesting scrollable in the same direction layouts like LazyColumn and " +
                "Column(Modifier.verticalScroll()) is not allowed. If you want to " +
                "add a header before the list of items please take a look on LazyColumn " +
                "component which has a DSL api which allows to first add a header via item() function " +
                "and then the list of items via items()."
        }
    } else {
        // For horizontal layouts only maxWidth is tested; an unbounded height passes.
        check(constraints.maxWidth != Constraints.Infinity) {
            "Nesting scrollable in the same direction layouts like LazyRow and " +
                "Row(Modifier.horizontalScroll() is not allowed. If you want to " +
                "add a header before the list of items please take a look on LazyRow " +
                "component which has a DSL api which allows to first add a fixed element via item() function " +
                "and then the list of items via items()."
        }
    }
}
