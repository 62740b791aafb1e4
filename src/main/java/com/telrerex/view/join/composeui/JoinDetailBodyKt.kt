/*
 * Lays out a label/value pair in one row: text1 at the start, text2 pushed to the end, then any
 * extra content. Colors and font weights come from a FontPairStyle, defaulting to CommonStyle. The
 * preview shows the default and highlight styles, the second with a long text2.
 */
package com.telrerex.view.join.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * Row with text1 on the left and right-aligned text2, followed by optional content.
 */
@Composable
fun UIJoinDetailBody(
    modifier: Modifier = Modifier,
    style: FontPairStyle = FontPairStyle.CommonStyle,
    text1: String,
    text2: String = "",
    content: @Composable RowScope.() -> Unit = {}
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = text1,
            color = style.color1,
            fontSize = dpToSp(14.dp),
            fontWeight = style.fontWeight1,
            fontFamily = VXSPOQAFontFamily
        )
        // The weighted Spacer is measured after the unweighted texts and absorbs the leftover
        // width, which pushes text2 and content to the end. When text2 is long, as in the second
        // preview, no width is left over, and text2 wraps in whatever space text1 leaves.
        Spacer(modifier = Modifier.weight(1f))
        // TextAlign.End only shows when text2 wraps; its wrapped lines then stay right-aligned
        // under each other.
        Text(
            text = text2,
            color = style.color2,
            fontSize = dpToSp(14.dp),
            fontWeight = style.fontWeight2,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.End
        )
        // content runs in RowScope, so callers can use weight or align inside it. It is measured
        // after text2, so a text2 that fills the row leaves it no width.
        content()
    }
}

@Preview(showBackground = true)
@Composable
private fun previewJoinDetailBody() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        UIJoinDetailBody(
            modifier = Modifier.padding(all = 20.dp),
            text1 = "Text1",
            text2 = "Text2 Text2"
        )
        HorizontalDivider()
        UIJoinDetailBody(
            modifier = Modifier.padding(all = 20.dp),
            style = FontPairStyle.HighlightStyle,
            text1 = "Text1",
            text2 = "Text2 Text2 Text2 Text2 Text2 Text2 Text2 Text2 Text2 Text2"
        )
    }
}
