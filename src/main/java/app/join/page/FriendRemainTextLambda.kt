package app.join.page

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * Row content ending with the remaining-friends label followed by its count.
 */
internal class FriendRemainTextLambda(private val state: UIJoinViewerPage.State2) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        receiver: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // The receiver fills bits 1-3 of the slot mask because the body reads it for weight.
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
                    -1178168241,
                    changed,
                    -1,
                    "com.dramedex.tf1.telrerex.view.join.page.UIJoinViewerPage.OnSuccessful.<anonymous>.<anonymous>.<anonymous> (UIJoinViewerPage.kt:275)",
                )
            }
            // weight is only reachable through RowScope, hence with(receiver); the weighted spacer
            // absorbs free width and pushes both texts to the row end.
            Spacer(
                with(receiver) {
                    Modifier
                        .weight(1f)
                },
            )
            Text(
                state.friendRemainText,
                color = COLOR_GRAY_1000,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily,
            )
            // Same size and weight as the label; only the color differs, marking the count.
            Text(
                state.friendRemainCount,
                color = COLOR_PRIMARY_600,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
