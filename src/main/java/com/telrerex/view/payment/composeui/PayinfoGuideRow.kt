/*
 * Composable row showing a 16dp red attention icon followed by the product guide text from the
 * payinfo's product info, in red medium-weight type. The class holds only the payinfo, so each
 * invoke reads the text from it again. It is called like a composable function and must run inside
 * a composable context. The icon and the text share a top alignment, so the first text line lines
 * up with the icon's top.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo

internal class PayinfoGuideRow(
    private val payinfo: ApplyteeGolfRequestPayinfo
) {
    @Composable
    operator fun invoke() {
        // The positional padding is start 16, top 13, end 40 and bottom 13 dp, so the text wraps
        // 40dp before the trailing edge.
        val rowModifier = Modifier.padding(16.dp, 13.dp, 40.dp, 13.dp)
        val arrangement = Arrangement.Start
        Row(
            modifier = rowModifier,
            horizontalArrangement = arrangement,
            verticalAlignment = Alignment.Top
        ) {
            // Decorative icon: its contentDescription is null, so accessibility services skip it.
            Image(
                painter = painterResource(R.DrawableIds.ic_attention_red),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            val textModifier = Modifier.padding(4.dp, 0.dp, 0.dp, 0.dp)
            // The text color is a fixed ARGB literal. The 4dp start padding is the only gap
            // between the icon and the text.
            Text(
                text = payinfo.productInfo.productGuideText,
                modifier = textModifier,
                color = Color(0xFFEA5656),
                fontSize = dpToSp(12.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}
