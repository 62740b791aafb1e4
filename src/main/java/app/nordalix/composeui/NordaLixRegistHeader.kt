/*
 * Builds a fixed, input-free header block on a white background. It stacks a bold two-line
 * headline, a full-width illustration and a gray separator band top to bottom in a Column with a
 * 25dp top inset. The headline and the image share one horizontal inset so their left and right
 * edges line up, and the separator divides the header from whatever the caller places below it.
 * The component holds no state and takes no parameters, so every use renders the same content.
 */
package app.nordalix.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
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
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
fun UINordaLixRegistHeader() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(top = 25.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A plain float, turned into dp at each use, so the headline and the image both get 20dp
        // side insets.
        val paddingHorizontal = 20f
        Text(
            "내 일정에 맞는 계획대로,\n" +
                    "자동매칭 티타임 알림받으세요",
            modifier = Modifier.padding(start = paddingHorizontal.dp, end = paddingHorizontal.dp),
            color = COLOR_GRAY_1000,
            fontSize = 18.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily,  fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Left
        )

        // FillWidth scales the drawable to the padded width and keeps its aspect ratio, so its
        // height follows the screen width; a null contentDescription leaves it out of
        // accessibility labels.
        Image(
            painter = painterResource(id = R.drawable.bg_nordalix_regist_header),
            contentDescription = null,
            modifier = Modifier
                .padding(start = paddingHorizontal.dp, top = 16.dp, end = paddingHorizontal.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // Padding comes before height and background, so the gray 6dp band starts 30dp below the
        // image and the gap above it stays uncolored.
        Divider(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth()
                .height(6.dp)
                .background(COLOR_GRAY_10)
        )
    }
}


@Preview
@Composable
fun UINordaLixRegistHeaderPreview() {
    UINordaLixRegistHeader()
}
