package app.join.page

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.join.page.UIJoinViewerPage.UIJoinViewerAction
import com.telrerex.common.composeui.clickableSingle
import kotlin.jvm.functions.Function3
import app.theme.COLOR_GRAY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * Row tail with an underlined, tappable label that requests a payment method change.
 */
internal class MethodChangeTextLambda(
    private val state: UIJoinViewerPage.State2,
    private val onAction: (UIJoinViewerAction) -> Unit,
    private val index: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        receiver: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Only the receiver slot is compared here; state, onAction and index are held as fields
        // and take no part in the skip check.
        if (changed and 0b1110 == 0) {
            dirty = dirty or if (composer.changed(receiver)) {
                4
            } else {
                2
            }
        }
        if (dirty and 0x5b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1885461867,
                    changed,
                    -1,
                    "com.dramedex.tf1.telrerex.view.join.page.UIJoinViewerPage.OnSuccessful.<anonymous>.<anonymous>.<anonymous> (UIJoinViewerPage.kt:363)",
                )
            }
            // The weighted spacer takes the free width, so the label sits at the row end.
            Spacer(
                with(receiver) {
                    Modifier
                        .weight(1f)
                },
            )
            // A new MethodChangeClickAction is built each composition; a tap always sends
            // PaymentChange to onAction.
            Text(
                state.methodChange,
                modifier =
                    Modifier.clickableSingle(
                        onClick = MethodChangeClickAction(onAction),
                    ),
                style =
                    TextStyle(
                        color = COLOR_GRAY_300,
                        fontSize = 13.dp.dpToSp(),
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily,
                        textDecoration = TextDecoration.Underline,
                    ),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
