package app.join.page

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.join.page.UIJoinViewerPage.UIJoinViewerAction
import kotlin.jvm.functions.Function3

/**
 * Content slot taking a visibility flag; the successful state is rendered only while visible is
 * true.
 */
internal class ContentVisibleLambda(
    private val state: UIJoinViewerPage.State2,
    private val onAction: (UIJoinViewerAction) -> Unit,
    private val index: Int,
) : Function3<Boolean, Composer, Int, Unit> {
    override fun invoke(
        visible: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Bits 1-3 of changed describe visible; when zero, the composer is asked and 4 (changed)
        // or 2 (same) is recorded.
        if (changed and 0b1110 == 0) {
            dirty = dirty or if (composer.changed(visible)) {
                4
            } else {
                2
            }
        }
        // Skips only when no force bit is set and both tracked slots report same.
        if (dirty and 0x5b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1598839510,
                    changed,
                    -1,
                    "com.dramedex.tf1.telrerex.view.join.page.UIJoinViewerPage.Content.<anonymous> (UIJoinViewerPage.kt:139)",
                )
            }
            if (visible) {
                // Flags are bits 4-6 of index plus 0x188, e.g. index 0x25 gives 0x1A8.
                UIJoinViewerPage.renderSuccessful(
                    state = state,
                    onAction = onAction,
                    composer = composer,
                    changed = index and 0x70 or 0x188,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
