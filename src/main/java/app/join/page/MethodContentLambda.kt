/*
 * Shows the payment method inside a row: a small image built through painterCompat from the
 * state's image value, optionally followed by bold body text. The image is always drawn. The text
 * is added only when the body is non-empty, so an empty body leaves the image alone with no
 * trailing gap.
 */
package app.join.page

import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.painterCompat
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

internal class MethodContentLambda(private val state: UIJoinViewerPage.State) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(receiver: RowScope) {
        // The image has a fixed 18dp height, and its corners are clipped to a 4dp radius.
        Image(
            painterCompat(state.methodContentImage),
            contentDescription = "",
            Modifier
                .height(18.dp)
                .clip(RoundedCornerShape(4.dp)),
        )
        if (state.methodContentBody.isNotEmpty()) {
            // The 4dp start padding separates the text from the image. The W700 weight makes it
            // bolder than the W500 labels in the other row pieces.
            Text(
                state.methodContentBody,
                modifier = Modifier.padding(start = 4.dp),
                style =
                    TextStyle(
                        color = COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.W700,
                        fontFamily = VXSPOQAFontFamily,
                    ),
            )
        }
    }
}
