/*
 * Right-aligns two adjacent labels in a row: the friend-remaining text in dark gray, then the
 * friend-remaining count in the primary color, both in the same 14-size W500 font.
 */
package app.join.page

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

internal class FriendRemainTextLambda(private val state: UIJoinViewerPage.State) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(receiver: RowScope) {
        // The weighted spacer takes the row's spare width, and with is needed because weight is a
        // RowScope extension. For example, if this is the only weighted child, a 320dp row holding
        // 120dp of text gives the spacer 200dp.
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
        // The count has no spacer or padding of its own, so it sits directly after the text.
        Text(
            state.friendRemainCount,
            color = COLOR_PRIMARY_600,
            fontSize = 14.dp.dpToSp(),
            fontWeight = FontWeight.W500,
            fontFamily = VXSPOQAFontFamily,
        )
    }
}
