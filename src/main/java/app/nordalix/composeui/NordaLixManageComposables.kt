/*
 * Holds two composable lambdas that each draw one padded row with a red attention icon followed by
 * red, medium-weight text in the same font family. The first takes its text from a string
 * resource, so it follows the app's localization. The second uses a fixed literal. They keep no
 * state, so callers can invoke either one, in any order, from any composable context.
 */
package app.nordalix.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

object NordaLixManageComposables {
    // Warning row shown with the round plan cancel description
    internal val lambda1: @Composable () -> Unit = {
        Row(modifier = Modifier.padding(start = 16.dp, top = 13.dp, bottom = 13.dp)) {
            // The null content description makes accessibility services skip the icon, leaving the
            // text beside it to carry the message.
            Image(
                painter = painterResource(R.drawable.ic_attention_red),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            // The 4dp start padding is the only gap between icon and text; the font size goes
            // through dpToSp instead of a literal sp value.
            Text(
                text = stringResource(R.string.round_plan_manage_cancel_description),
                modifier = Modifier.padding(start = 4.dp),
                color = Color(0xFFEA5656),
                fontSize = dpToSp(12.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
        }
    }

    // Warning row with a fixed notice text
    internal val lambda2: @Composable () -> Unit = {
        Row(modifier = Modifier.padding(start = 16.dp, top = 13.dp, bottom = 13.dp)) {
            Image(
                painter = painterResource(R.drawable.ic_attention_red),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            // The literal bypasses string resources, so locale changes never alter it, and its
            // embedded \n always breaks it onto two lines.
            Text(
                text = "\uc790\ub3d9\ub9e4\uce6d \uc11c\ube44\uc2a4 \uc774\uc6a9\uc774 \ud655\uc778\ub418\uc5b4 \uacb0\uc81c\ud55c\n\uae08\uc561 \ubc0f \ucfe0\ud3f0\uc740 \ud658\ubd88\uc774 \uc5b4\ub835\uc2b5\ub2c8\ub2e4.",
                modifier = Modifier.padding(start = 4.dp),
                color = Color(0xFFEA5656),
                fontSize = dpToSp(12.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}
