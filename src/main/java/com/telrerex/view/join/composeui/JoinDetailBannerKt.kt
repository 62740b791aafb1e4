/*
 * Draws a notice banner as a rounded, tinted row: the icon sits at the start and the message fills
 * the rest of the width, wrapping as needed. Icon, background and text color all come from the
 * BannerType2 passed in, so the caller only picks a variant and supplies the text. The preview
 * renders both variants, giving the grey one long text so the wrapping can be seen.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * JoinDetail 의 Banner 용 Composable
 */
@Composable
fun UIJoinDetailBanner(
    modifier: Modifier = Modifier,
    type: BannerType2,
    text: String,
) {
    // The caller's modifier is applied before the clip. The preview's padding(all = 20.dp)
    // therefore becomes an outer margin outside the rounded tint. Clip comes before background so
    // the fill gets the 6dp corners. The inner padding comes after background so the tint also
    // covers that 10dp/12dp inset.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(color = type.background)
            .padding(vertical = 10.dp, horizontal = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(painterResource(type.icon), contentDescription = "", modifier = Modifier.padding(end = 6.dp))
        // weight(1f) gives the text whatever width is left after the icon and its 6dp gap, so long
        // messages wrap inside the row. Alignment.Top keeps the icon level with the first line
        // rather than centered on the wrapped block.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            color = type.foreground,
            fontSize = dpToSp(12.dp),
            fontWeight = FontWeight.W500,
            fontFamily = VXSPOQAFontFamily
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun previewJoinDetailBanner() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        UIJoinDetailBanner(
            modifier = Modifier.padding(all = 20.dp),
            type = BannerType2.BannerTypeRed,
            text = "Text"
        )
        HorizontalDivider()
        UIJoinDetailBanner(
            modifier = Modifier.padding(all = 20.dp),
            type = BannerType2.BannerTypeGrey,
            text = "Text Text Text Text Text Text Text Text Text Text Text Text Text"
        )
    }
}
