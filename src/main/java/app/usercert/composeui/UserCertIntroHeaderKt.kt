/*
 * Draws the white, full-width top block of an intro screen: an optional back-arrow row, then two
 * left-aligned title lines taken from string resources. The header reads only uiState, for its
 * forFinish flag and its act reference. It writes nothing back and holds no state of its own, so
 * what it shows depends only on the state the caller passes in.
 */
package app.usercert.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.usercert.state.UserCertIntroState
import com.telrerex.common.composeui.composedClickable

@Composable
fun UIUserCertIntroHeader(uiState: UserCertIntroState) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When forFinish is false the whole row is skipped, so the first title sits 26dp below the
        // column's top edge instead of 26dp below a 56dp bar.
        if (uiState.forFinish) {
            Row(
                modifier = Modifier.height(56.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Because the click modifier comes before padding in the chain, the 14dp on each
                // side lies inside the area it wraps, so the touch target is wider than the arrow
                // itself.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_back_black),
                    contentDescription = null,
                    modifier = Modifier
                        .composedClickable {
                            // The safe call means a tap does nothing while act is null; otherwise
                            // finish is called on it.
                            uiState.act?.finish()
                        }
                        .padding(
                            start = 14.dp,
                            end = 14.dp,
                        )
                )
            }
        }

        // The smaller grey line comes first and the larger bold line sits 16dp below it; both use
        // the same 20dp start inset, so their left edges line up.
        Text(
            text = stringResource(R.string.usercert_intro_title),
            modifier = Modifier.padding(start = 20.dp, top = 26.dp),
            color = COLOR_GRAY_500,
            fontSize = 16.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Left
        )
        Text(
            text = stringResource(R.string.usercert_intro_title2),
            modifier = Modifier.padding(
                start = 20.dp,
                top = 16.dp,
            ),
            color = COLOR_GRAY_1000,
            fontSize = 24.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Left
        )
    }

}

@Preview
@Composable
fun UIUserCertIntroHeaderPreview() {
    // forFinish is set to true so that the back-arrow row appears in the preview.
    UIUserCertIntroHeader(UserCertIntroState(forFinish = true))
}
