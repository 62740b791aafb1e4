/*
 * Draws the decoration around the reason text field, laid out in a row. The left side holds the
 * field and a placeholder. The right side holds a character counter. Both read the current text
 * through UIJoinCancelModal.getReasonText, so they recompose as the shared reasonText state
 * changes.
 */
package app.join.modal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.join.JoinCancelReasonData

// Decoration box of the reason field: placeholder while empty, plus a "length/limit" counter.
class ContentReasonComposable(
    private val data: JoinCancelReasonData,
    private val reasonText: MutableState<String>
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // Top alignment keeps the counter level with the first line while the field grows to
        // several lines.
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the field all width the counter leaves; the 8dp end padding keeps
            // the text off the counter.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
            ) {
                // Box stacks its children, so the placeholder drawn next sits over the empty field
                // instead of beside it.
                innerTextField()
                // The placeholder shows data.remark only while the text is empty and disappears
                // once the first character is typed.
                if (UIJoinCancelModal.getReasonText(reasonText).isEmpty()) {
                    Text(
                        text = data.remark,
                        color = COLOR_GRAY_300,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.W500,
                        fontFamily = VXSPOQAFontFamily
                    )
                }
            }
            // The counter shows current length over the limit; with 12 characters and a limit of
            // 200 it reads "12/200", with only "12" in the primary colour.
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(color = COLOR_PRIMARY_600)) {
                        append(UIJoinCancelModal.getReasonText(reasonText).length.toString())
                    }
                    append("/${data.textlimitCount}")
                },
                color = COLOR_GRAY_300,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}
