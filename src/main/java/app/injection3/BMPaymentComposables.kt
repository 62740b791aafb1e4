/*
 * Holds the booking-manager payment content as a composable lambda that fits the shape of a
 * scaffold-style content slot, taking PaddingValues. The lambda fills all the space it is given
 * and centres one gray, centre-aligned message taken from the string resources.
 */
package app.injection3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

object BMPaymentComposables {
    // The lambda's single argument is not used by the content.
    val BMContentGridPaymentView : @Composable (PaddingValues) -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The font size is given in dp and converted through dpToSp.
            Text(
                stringResource(R.StringResources.bm_payment_content_msg),
                color = ColorPalette.COLOR_GRAY_400,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }

}
