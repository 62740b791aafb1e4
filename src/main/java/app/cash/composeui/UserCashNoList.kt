/*
 * Draws the placeholder shown when there is no cash history: a white, full-width outer column
 * wraps an inner column that centers an alert icon above the caller's message. The message string
 * is the only input, so the same layout serves any empty-state wording, as the preview shows with
 * its no-history text.
 */
package app.cash.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
fun UIUserCashNoList(msg: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // The fixed 80dp top and 200dp bottom padding set the empty state's height, because the
        // column has no height constraint beyond its content.
        Column(
            modifier = Modifier
                .padding(top = 80.dp, bottom = 200.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            //내역 이미지
            Image(
                painter = painterResource(R.drawable.icon_alert),
                contentDescription = null, modifier = Modifier
                    .size(54.dp)
            )

            Text(
                text = msg, modifier = Modifier
                    .padding(top = 6.dp),
                color = COLOR_GRAY_300,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )

        }
    }
}

@Composable
@Preview
fun UIUserCashNoListPreview() {
    UIUserCashNoList("캐시 내역이 없습니다.")
}
