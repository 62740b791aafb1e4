package app.input.gesture

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/**
 * A gesture detector for Move events.
 * Call this function inside a `pointerInput` modifier.
 *
 * Listens to [Pointer Events][PointerEvent] until the coroutine running the current scope
 * is canceled.
 *
 * This is similar to [androidx.compose.foundation.gestures.detectTapGestures].
 *
 * @param pass the PointerEventPass to be used for listening the events
 * @param onMove called on the pointer move
 */
suspend fun PointerInputScope.detectMoves(
    pass: PointerEventPass = PointerEventPass.Initial,
    onMove: ((Offset) -> Unit)
) {
    coroutineScope {
        // Captured outside awaitPointerEventScope so the loop stops once the calling coroutine is
        // cancelled.
        val currentContext = currentCoroutineContext()
        awaitPointerEventScope {
            // Returns before awaiting any event if the coroutine is already cancelled.
            if (!currentContext.isActive) return@awaitPointerEventScope
            var lastOffset: Offset? = null
            // Cancellation is checked only after an event arrives.
            do {
                val event = awaitPointerEvent(pass)
                if (event.type == PointerEventType.Move
                    || event.type == PointerEventType.Enter
                    || event.type == PointerEventType.Exit
                ) {
                    // Only the first pointer change is tracked.
                    val eventOffset = event.changes.first().position
                    // Repeated positions are dropped. The first matching event always fires
                    // because lastOffset starts null.
                    if (eventOffset != lastOffset) {
                        lastOffset = eventOffset
                        onMove(eventOffset)
                    }
                }

            } while (currentContext.isActive)
        }
    }
}
