package com.dramedex.tf1.telrerex.common.composeui

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_600
import kotlin.math.roundToInt

/**
 * The scroll state of the carousel in UILazyRowScrollbar.kt: Compose's ScrollState, which also
 * keeps the whole content length (scrollableLength) for the carousel's thumb.
 */
@Stable
class CarouselScrollState(initial: Int) : ScrollableState {

    /** Current scroll position in pixels, between 0 and maxValue. */
    var value: Int by mutableIntStateOf(initial)
        private set

    /** Largest scroll position; the content's length beyond the viewport. */
    var maxValue: Int by mutableIntStateOf(Int.MAX_VALUE)
        internal set

    /** Length of the whole content along the scroll axis. */
    var scrollableLength: Int by mutableIntStateOf(0)
        internal set

    internal val internalInteractionSource: MutableInteractionSource = MutableInteractionSource()

    val interactionSource: InteractionSource get() = internalInteractionSource

    private var accumulator: Float = 0f

    private val scrollableState = ScrollableState { delta ->
        val absolute = value + delta + accumulator
        val newValue = absolute.coerceIn(0f, maxValue.toFloat())
        val changed = absolute != newValue
        val consumed = newValue - value
        val consumedInt = consumed.roundToInt()
        value += consumedInt
        accumulator = consumed - consumedInt
        // A delta that hits an end is reported as consumed only in part, so a parent may take
        // the rest.
        if (changed) consumed else delta
    }

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) =
        scrollableState.scroll(scrollPriority, block)

    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    override val isScrollInProgress: Boolean get() = scrollableState.isScrollInProgress

    companion object {
        /** Saves the scroll position only. */
        val Saver: Saver<CarouselScrollState, *> = Saver(
            save = { it.value },
            restore = { CarouselScrollState(it) }
        )
    }
}

/**
 * Measures the content without a bound on the scroll axis, reports its length to the state and
 * places it shifted by the scroll position.
 */
internal class ScrollLayoutModifier(
    private val scrollerState: CarouselScrollState,
    private val isReversed: Boolean,
    private val isVertical: Boolean
) : LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        assertNotNestingScrollableContainers(constraints, isVertical)
        val childConstraints = constraints.copy(
            maxHeight = if (isVertical) Constraints.Infinity else constraints.maxHeight,
            maxWidth = if (isVertical) constraints.maxWidth else Constraints.Infinity
        )
        val placeable = measurable.measure(childConstraints)
        val width = placeable.width.coerceAtMost(constraints.maxWidth)
        val height = placeable.height.coerceAtMost(constraints.maxHeight)
        val side = if (isVertical) placeable.height - height else placeable.width - width
        scrollerState.maxValue = side
        scrollerState.scrollableLength = if (isVertical) placeable.height else placeable.width
        return layout(width, height) {
            val scroll = scrollerState.value.coerceIn(0, side)
            val absScroll = if (isReversed) scroll - side else -scroll
            placeable.placeRelativeWithLayer(
                if (isVertical) 0 else absScroll,
                if (isVertical) absScroll else 0
            )
        }
    }
}

/** Track and thumb colours of the carousel, each with its own colour while scrolling. */
@Immutable
class ScrollbarColors(
    private val thumbColor: Color,
    private val scrollingThumbColor: Color,
    private val backgroundColor: Color,
    private val scrollingBackgroundColor: Color
) {
    fun thumbBrush(isScrollInProgress: Boolean): Brush =
        SolidColor(if (isScrollInProgress) scrollingThumbColor else thumbColor)

    fun backgroundBrush(isScrollInProgress: Boolean): Brush =
        SolidColor(if (isScrollInProgress) scrollingBackgroundColor else backgroundColor)
}

object ScrollbarDefaults {
    /** A GRAY_600 thumb on a GRAY_100 track, the same while scrolling unless given. */
    fun colors(
        thumbColor: Color = COLOR_GRAY_600,
        scrollingThumbColor: Color = thumbColor,
        backgroundColor: Color = COLOR_GRAY_100,
        scrollingBackgroundColor: Color = backgroundColor
    ): ScrollbarColors = ScrollbarColors(thumbColor, scrollingThumbColor, backgroundColor, scrollingBackgroundColor)
}
