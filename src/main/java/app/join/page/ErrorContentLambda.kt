package app.join.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3

/**
 * Shows the error text centered over the full available area, only while visible is true.
 */
internal class ErrorContentLambda(private val state: UIJoinViewerPage.State2) : Function3<Boolean, Composer, Int, Unit> {
    override fun invoke(
        visible: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // With no caller info in bits 1-3, the composer compares visible and records 4 or 2.
        if (changed and 0b1110 == 0) {
            dirty = dirty or if (composer.changed(visible)) {
                4
            } else {
                2
            }
        }
        if (dirty and 0x5b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace start and end sit in the same branch, so a skipped call emits neither; keep
            // them paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    -496631169,
                    changed,
                    -1,
                    "com.dramedex.tf1.telrerex.view.join.page.UIJoinViewerPage.Content.<anonymous> (UIJoinViewerPage.kt:151)",
                )
            }
            if (visible) {
                Box(
                    Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(state.error)
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
