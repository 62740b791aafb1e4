/*
 * Renders the identity-verification screen's title block as a white column that fills the space it
 * is given, padded 41dp from the top and 20dp at each side. It holds a bold three-part heading and
 * a smaller gray description beneath it. The heading is a single annotated string built from three
 * string resources, each appended under its own SpanStyle, so only the middle part takes the
 * primary palette color while the first and third stay dark gray. Every size is written in dp and
 * converted with dpToSp. A preview function renders the header on its own.
 */
package bookingmanager.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * Name : UIBMCertificationHeader
 * 본인인증 화면 상단 타이틀 컴포넌트
 */
@Composable
fun UIBMCertificationHeader() {
    // fillMaxSize plus Arrangement.Top keeps both texts pinned to the top-left, with the rest of
    // the white area left empty below them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(top = 41.dp, start = 20.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = buildAnnotatedString {
                // style is a var reassigned before each withStyle block, so each block uses
                // whichever style is in effect when it is called.
                var style = SpanStyle(
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = 18.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily
                )
                withStyle(style = style) {
                    append(stringResource(id = R.string.bm_certification_header_msg1))
                    // The newline sits inside the first span, so the colored second part starts on
                    // a new line; msg2 and msg3 are appended with no separator and run together on
                    // one line.
                    append("\n")
                }
                style = SpanStyle(
                    color = ColorPalette.COLOR_KAKAOVX_PRIMARY,
                    fontSize = dpToSp(dp = 18.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily
                )
                withStyle(style = style) {
                    append(stringResource(id = R.string.bm_certification_header_msg2))
                }
                style = SpanStyle(
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = 18.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily
                )
                withStyle(style = style) {
                    append(stringResource(id = R.string.bm_certification_header_msg3))
                }
            },
            textAlign = TextAlign.Left
        )
        // The description sits 16dp below the heading, at 14dp and medium weight, as a plain
        // string with no spans.
        Text(
            text=stringResource(id = R.string.bm_certification_description_msg1),
            modifier = Modifier.padding(top=16.dp),
            color = ColorPalette.COLOR_GRAY_400,
            fontSize = dpToSp(dp = 14.dp),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Left
        )
    }
}

/**
 * Shows the header alone with a background so the white column and gray text can be checked.
 */
@Preview(name = "Booking Manager", showBackground = true)
@Composable
fun UIBMCertificationHeaderPreview() {
    UIBMCertificationHeader()
}
