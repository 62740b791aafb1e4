/*
 * Draws a rounded, full-width banner box whose colors come from a BannerType and stacks caller
 * content in a column inside it. The type's background fills the box. Its foreground becomes the
 * default text color through a provided text style, so plain Text calls inside pick it up without
 * passing colors. A preview shows the RED and GREY types stacked.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * The modifier is applied before the clip and fill, so padding passed in it sits outside the
 * colored box, as in the preview. The padding parameter is applied after the fill and insets
 * content inside it.
 */
@Composable
fun UIJoinDetailBannerContainer(
    modifier: Modifier = Modifier,
    type: BannerType,
    padding: PaddingValues = PaddingValues(0.dp),
    spacing: Dp = 0.dp,
    contents: @Composable ColumnScope.() -> Unit
) {

    // The clip comes before the background so the fill takes the 6dp rounded corners. The spacing
    // value sets the gap between consecutive children and is zero by default.
    Column(
        modifier = modifier
            .clip(shape = RoundedCornerShape(size = 6.dp))
            .background(type.background)
            .padding(padding)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start
    ) {
        // Text inside the contents that sets no style of its own inherits this style: a 13dp size
        // converted with dpToSp, weight 500, and the type's foreground color.
        CompositionLocalProvider(
            LocalTextStyle provides TextStyle(
                color = type.foreground,
                fontSize = 13.dp.dpToSp(),
                fontWeight = FontWeight.W500,
                fontFamily = VXSPOQAFontFamily
            ),
            content = { contents() },
        )
    }
}

@Preview
@Composable
private fun Preview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        UIJoinDetailBannerContainer(
            modifier = Modifier
                .padding(20.dp),
            padding = PaddingValues(20.dp),
            type = BannerType.RED,
        ) {
            Text("준회원이어도 예약이 가능해요!")
        }
        HorizontalDivider()
        UIJoinDetailBannerContainer(
            modifier = Modifier
                .padding(20.dp),
            padding = PaddingValues(20.dp),
            type = BannerType.GREY,
        ) {
            Text("준회원이어도 예약이 가능해요!")
        }
    }
}
