/*
 * Fills the screen with a Kakao MapView through AndroidView. The factory builds the view once and,
 * except on an emulator, starts it with lifecycle and ready callbacks that share one state.
 */
package app.braderia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.kakao.vectormap.MapView
import app.util.AppUtils
import app.braderia.BradeRiaObj.PinEvent as BradeRiaEvent
import app.braderia.BradeRiaObj.BradeRiaState

@Composable
fun UIBradeRia(state: BradeRiaState, onEventSent: (event: BradeRiaEvent) -> Unit) {
    // Passed to the ready callback, which launches setPin in it; this scope is tied to the
    // composition, so that work is cancelled when this UI leaves.
    val coroutineScope = rememberCoroutineScope()
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        AndroidView(
            factory = { context ->
                MapView(context).apply { if (!AppUtils.isEmulator()) start(BradeRiaLifecycleCallback(state, context), BradeRiaReadyCallback(state, onEventSent, coroutineScope)) }
            },
            modifier = Modifier.fillMaxSize(),
            update = MapViewUpdateAction
        )
    }
}
