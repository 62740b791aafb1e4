// Stand-in for me.onebone toolbar-compose (me.onebone.toolbar): a scaffold that places its body
// below its toolbar. The toolbar is as tall as its tallest child when expanded and as short as its
// shortest child when collapsed; its children are drawn within its current height (pinned ones at
// its top, road ones moving between their two alignments). Its collapse state (progress: 1
// expanded, 0 collapsed) follows the body's scrolling (ExitUntilCollapsed: scrolling up collapses
// it first, scrolling down expands it once the body is back at its top) and collapse().
package me.onebone.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

enum class ScrollStrategy { ExitUntilCollapsed }

@Stable
class CollapsingToolbarState {
    /** The toolbar's collapsed and expanded heights in pixels, known once it is measured. */
    private var minHeight by mutableIntStateOf(0)
    private var maxHeight by mutableIntStateOf(Int.MAX_VALUE)

    /** The toolbar's height in pixels (kept within minHeight..maxHeight when read); expanded at first. */
    private var height by mutableFloatStateOf(Float.MAX_VALUE)

    private val current: Float get() = height.coerceIn(minHeight.toFloat(), maxHeight.toFloat())

    /** 1 when fully expanded, 0 when collapsed. */
    val progress: Float
        get() = if (maxHeight <= minHeight) 1f else (current - minHeight) / (maxHeight - minHeight)

    suspend fun collapse() {
        height = minHeight.toFloat()
    }

    /** The toolbar's current height for children of these heights. */
    internal fun measured(min: Int, max: Int): Int {
        if (minHeight != min) minHeight = min
        if (maxHeight != max) maxHeight = max
        return current.roundToInt()
    }

    /** Changes the height by delta pixels (negative collapses) and returns what it took. */
    internal fun dispatch(delta: Float): Float {
        val before = current
        height = (before + delta).coerceIn(minHeight.toFloat(), maxHeight.toFloat())
        return height - before
    }
}

@Stable
class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState)

@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState {
    return remember { CollapsingToolbarScaffoldState(CollapsingToolbarState()) }
}

/** Where a road child sits when the toolbar is collapsed and when it is expanded. */
private class Road(val whenCollapsed: Alignment, val whenExpanded: Alignment) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@Road
}

/** The toolbar's children: pin keeps a child at the toolbar's top, road aligns it by the collapse state. */
class CollapsingToolbarScope internal constructor() {
    fun Modifier.pin(): Modifier = this

    fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier = this.then(Road(whenCollapsed, whenExpanded))
}

/** The body's scope. */
class CollapsingToolbarScaffoldScope internal constructor()

@Composable
private fun CollapsingToolbar(state: CollapsingToolbarState, toolbar: @Composable CollapsingToolbarScope.() -> Unit) {
    val scope = remember { CollapsingToolbarScope() }
    Layout(content = { scope.toolbar() }, modifier = Modifier.clipToBounds()) { measurables, constraints ->
        val placeables = measurables.map { it.measure(Constraints(maxWidth = constraints.maxWidth)) }
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeables.maxOfOrNull { it.width } ?: 0
        val height = state.measured(placeables.minOfOrNull { it.height } ?: 0, placeables.maxOfOrNull { it.height } ?: 0)
        layout(width, height) {
            val progress = state.progress
            placeables.forEachIndexed { i, placeable ->
                val road = measurables[i].parentData as? Road
                if (road == null) {
                    placeable.place(0, 0)
                } else {
                    val size = IntSize(placeable.width, placeable.height)
                    val space = IntSize(width, height)
                    val collapsed = road.whenCollapsed.align(size, space, layoutDirection)
                    val expanded = road.whenExpanded.align(size, space, layoutDirection)
                    placeable.place(
                        (collapsed.x + (expanded.x - collapsed.x) * progress).roundToInt(),
                        (collapsed.y + (expanded.y - collapsed.y) * progress).roundToInt()
                    )
                }
            }
        }
    }
}

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable (CollapsingToolbarScaffoldScope) -> Unit
) {
    val toolbarState = state.toolbarState
    val connection = remember(toolbarState, scrollStrategy) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                if (available.y < 0) Offset(0f, toolbarState.dispatch(available.y)) else Offset.Zero

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                if (available.y > 0) Offset(0f, toolbarState.dispatch(available.y)) else Offset.Zero
        }
    }
    val bodyScope = remember { CollapsingToolbarScaffoldScope() }
    // The toolbar at the top, the body in the height below it.
    Layout(
        content = {
            CollapsingToolbar(toolbarState, toolbar)
            Box { body(bodyScope) }
        },
        modifier = modifier.nestedScroll(connection)
    ) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val bar = measurables[0].measure(loose)
        val below = if (constraints.hasBoundedHeight) (constraints.maxHeight - bar.height).coerceAtLeast(0) else Constraints.Infinity
        val content = measurables[1].measure(loose.copy(maxHeight = below))
        val width = maxOf(bar.width, content.width).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (bar.height + content.height).coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            bar.place(0, 0)
            content.place(0, bar.height)
        }
    }
}
