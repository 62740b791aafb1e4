/*
 * Gathers Compose helpers for click handling, dp/px conversion, image painters, interpolation,
 * color parsing, number formatting and clearing focus. Clicks flow in two ways: clickableSingle
 * wraps each click in a remembered EventHandler built by the private factory below, while
 * clickable, composedClickable and ClickableModifierLambda hand each click to
 * multipleEventsCutter, which queues it in a SharedFlow and runs it from a debounced collector.
 * Neither path draws an indication. Functions marked @Composable read composition locals or
 * remember state, so they run only during composition.
 */
package com.telrerex.common.composeui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil.compose.rememberAsyncImagePainter
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce

/**
 * The handler is remembered, so its state lasts across recompositions, and every click runs only
 * through its processEvent.
 */
fun Modifier.clickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    onClick: () -> Unit,
) = composed(
    inspectorInfo = debugInspectorInfo {
        // debugInspectorInfo returns NoInspectorInfo unless inspector info is enabled, so these
        // properties cost nothing in release.
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["onClick"] = onClick
    },
    factory = {
        val eventProcessor: EventHandler =
            remember { EventHandler(EventHandler.Companion) }
        val interactionSource = remember { MutableInteractionSource() }
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            onClick = { eventProcessor.processEvent { onClick() } },
        )
    },
)

/**
 * This one-argument overload adds no parameters; calls that pass named interactionSource or
 * indication still resolve to the foundation clickable.
 */
fun Modifier.clickable(
    onClick: () -> Unit,
) = composedClickable(onClick)

/** [clickable] under the name that most callers give it. */
fun Modifier.composedClickable(
    onClick: () -> Unit,
): Modifier = composed(
    inspectorInfo = if (isDebugInspectorInfoEnabled) ClickableInspectorLambda(onClick) else NoInspectorInfo,
    factory = ClickableModifierLambda(onClick),
)

/** The inspector of [composedClickable], for callers that write its composed(...) out. */
fun ClickableInspectorLambda(onClick: () -> Unit): InspectorInfo.() -> Unit = {
    name = "clickable"
    properties["onClick"] = onClick
}

/** The factory of [composedClickable], for callers that write its composed(...) out. */
fun ClickableModifierLambda(onClick: () -> Unit): @Composable Modifier.() -> Modifier = {
    multipleEventsCutter { eventHandler ->
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { eventHandler.processEvent { onClick() } },
        )
    }
}


/**
 * Uses the current density, so 8.dp at density 2.0 gives 16f.
 */
@Composable
fun dpToPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

/**
 * Divides by the current density, so 30 px at density 1.5 gives 20.dp.
 */
@Composable
fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }


// Drops click events that arrive within 250 ms of the previous one and runs only the latest.
@Composable
fun <T> multipleEventsCutter(content: @Composable (EventListener) -> T): T {
    val events = remember {
        // One extra slot with DROP_OLDEST means tryEmit never suspends; a newer click replaces a
        // queued one.
        MutableSharedFlow<() -> Unit>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }
    val result = content(
        object : EventListener {
            override fun processEvent(event: () -> Unit) {
                events.tryEmit(event)
            }
        }
    )
    // The constant key starts the collector once per composition and cancels it when the caller
    // leaves.
    LaunchedEffect(true) {
        // debounce waits for 250 ms of quiet, so taps at 0, 100 and 200 ms run only the third, at
        // 450 ms.
        events
            .debounce(250)
            .collect { event -> event() }
    }
    return result
}

@Composable
fun painterCompat(data: ResourceLocator): Painter =
    when {
        // A resource id wins over a URL when both are set.
        data.id != null -> painterResource(id = data.id)
        data.url != null -> rememberAsyncImagePainter(data.url)
        else -> rememberAsyncImagePainter("")

    }


/**
 * The fraction is not clamped: start 10, stop 20 and fraction 0.25 give 12.5, and fraction 2 gives
 * 30.
 */
fun lerp(start: Float, stop: Float, fraction: Float) =
    (start * (1 - fraction) + stop * fraction)


fun String.getColor(): Color {
    // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException on
    // text it cannot parse.
    return Color(
        android.graphics.Color.parseColor(this)
    )
}

/** The same as color.getColor(), for callers that write getColor("#..."). */
@JvmName("getColorOf")
fun getColor(color: String): Color = color.getColor()


fun Long?.formatWithComma(): String {
    // A null receiver formats as 0, and the Korean locale groups by thousands, so 1234567 becomes
    // 1,234,567.
    return NumberFormat.getNumberInstance(Locale.KOREA).format(this ?: 0L)
}

/**
 * The argument is not read; every call returns a new ClickThrottle.
 */
private fun EventHandler(instance: EventHandler.DefaultInstance): EventHandler {
    return ClickThrottle()
}

/**
 * A tap on the modified area (one that no child consumes) runs doOnClear and then clears the
 * focus, so a focused text field loses it.
 */
fun Modifier.addFocusCleaner(doOnClear: () -> Unit = {}): Modifier = composed {
    // Read during composition, since the pointerInput block cannot read composition locals.
    val focusManager = LocalFocusManager.current
    // The Unit key keeps the tap detector running across recompositions instead of restarting it.
    pointerInput(Unit) {
        detectTapGestures(onTap = {
            doOnClear()
            focusManager.clearFocus()
        })
    }
}
