/*
 * Renders an underlined light-gray method-change label at the end of a row. Tapping it goes
 * through MethodChangeClickAction, which sends the payment-change action to the supplied callback.
 */
package app.join.page

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.join.page.UIJoinViewerPage.UIJoinViewerAction
import com.telrerex.common.composeui.clickableSingle
import app.theme.COLOR_GRAY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

internal class MethodChangeTextLambda(
    private val state: UIJoinViewerPage.State,
    private val onAction: (UIJoinViewerAction) -> Unit,
    private val index: Int,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(receiver: RowScope) {
        // The weighted spacer absorbs the row's spare width, so the label ends up right-aligned.
        // with brings the RowScope parameter into scope for weight.
        Spacer(
            with(receiver) {
                Modifier
                    .weight(1f)
            },
        )
        // Color, 13-size font, W500 weight and underline are all bundled in one TextStyle, not
        // passed as separate Text parameters.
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
    }
}
