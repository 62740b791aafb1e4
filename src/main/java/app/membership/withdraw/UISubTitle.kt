/*
 * Draws a single full-width bold title at 20.dp converted to sp, in the darkest gray, spaced from
 * what precedes it by the caller's topPadding.
 */
package app.membership.withdraw

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/** A bold section title of the withdraw pages, topPadding below what comes before it. */
@Composable
fun UISubTitle(text: String, topPadding: Dp) {
    // Padding follows fillMaxWidth, so it only adds space above the text and leaves the full width
    // unchanged.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(top = topPadding),
        color = COLOR_GRAY_1000,
        fontSize = dpToSp(20.dp),
        fontWeight = FontWeight.Bold,
        fontFamily = VXSPOQAFontFamily
    )
}
