/*
 * Draws a white, full-width header with a close icon pinned to its top-right corner and the user's
 * nickname on the left, lower down, followed by a badge for one level only. The composable holds
 * no state: it renders from its three parameters alone, and a tap on the icon is handed out
 * through the consumer rather than handled here.
 */
package bookingmanager.composeui

import io.reactivex.functions.Consumer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.clickable

/**
 * A null nickname renders as empty text, and a null level hides the badge, because only the exact
 * string "4" matches.
 */
@Composable
fun UIBMHomeHeader(
    userNickName: String?,
    userLevel: String?,
    closeConsumer: Consumer<Boolean>,
) {
    // Box stacks its children, so the icon and the row are placed by their own align modifiers;
    // the row's 64 dp top padding keeps the nickname below the icon, which spans 15 to 39 dp from
    // the top.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        Image(
            painter = painterResource(id = R.DrawableIds2.ic_close_round_black),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 15.dp, end = 20.dp)
                .size(24.dp)
                .align(Alignment.TopEnd)
                .clickable{
                    // The value sent is always true, so the consumer cannot tell one tap from
                    // another.
                    closeConsumer.accept(true)
                },
            contentScale = ContentScale.Fit,
        )

        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 64.dp)
                .align(Alignment.TopStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The elvis fallback turns a null nickname into an empty string, since Text needs a
            // non-null String.
            Text(
                text = userNickName ?: "",
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = 18.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )

            // Level "4" shows the certification mark next to the nickname
            if(userLevel == "4") {
                // With CenterVertically on the row, this 16.4 by 20 dp badge is centred against
                // the nickname's height, 4.7 dp to its right.
                Image(
                    modifier = Modifier
                        .padding(start = 4.7.dp)
                        .width(16.4.dp)
                        .height(20.dp),
                    painter = painterResource(id = R.DrawableIds2.ic_bm_certification_mark),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
            }
        }

    }
}

/**
 * The level is "4" so the badge appears in the preview, and the empty lambda stands in for the
 * Consumer through SAM conversion.
 */
@Preview
@Composable
fun UIBMHomeHeaderPreview() {
    UIBMHomeHeader(
        userNickName = "부킹매니저 닉네임",
        userLevel = "4",
        closeConsumer = {})
}
