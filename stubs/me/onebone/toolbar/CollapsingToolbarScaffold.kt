// Stand-in for me.onebone toolbar-compose (me.onebone.toolbar): a scaffold that lays its toolbar
// over its body. The toolbar's collapse state (progress: 1 expanded, 0 collapsed) follows the
// body's scrolling (ExitUntilCollapsed: scrolling up collapses it first, scrolling down expands it
// once the body is back at its top) and collapse().
package me.onebone.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged

enum class ScrollStrategy { ExitUntilCollapsed }

@Stable
class CollapsingToolbarState(initialProgress: Float = 1f) {
    /** 1 when fully expanded, 0 when collapsed. */
    var progress by mutableFloatStateOf(initialProgress)
        internal set

    /** The toolbar's expanded height in pixels, the scroll distance that collapses it. */
    internal var range by mutableIntStateOf(0)

    suspend fun collapse() {
        progress = 0f
    }

    /** Moves the toolbar by delta pixels (negative collapses) and returns what it took. */
    internal fun dispatch(delta: Float): Float {
        if (range <= 0) return 0f
        val before = progress
        progress = (progress + delta / range).coerceIn(0f, 1f)
        return (progress - before) * range
    }
}

@Stable
class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState)

@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState {
    return remember { CollapsingToolbarScaffoldState(CollapsingToolbarState()) }
}

/** The toolbar's children: pin keeps a child in place, road aligns it by the collapse state. */
class CollapsingToolbarScope internal constructor(private val box: BoxScope, private val state: CollapsingToolbarState) {
    fun Modifier.pin(): Modifier = this

    fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier =
        with(box) { align(if (state.progress >= 0.5f) whenExpanded else whenCollapsed) }
}

/** The body's scope. */
class CollapsingToolbarScaffoldScope internal constructor(val state: CollapsingToolbarScaffoldState)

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
    Box(modifier = modifier.nestedScroll(connection)) {
        Box(modifier = Modifier.fillMaxSize()) {
            body(remember(state) { CollapsingToolbarScaffoldScope(state) })
        }
        Box(modifier = Modifier.fillMaxWidth().onSizeChanged { if (it.height > toolbarState.range) toolbarState.range = it.height }) {
            CollapsingToolbarScope(this, toolbarState).toolbar()
        }
    }
}
