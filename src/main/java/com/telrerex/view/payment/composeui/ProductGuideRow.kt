/*
 * Composable row showing the product guide text from a KgpaymentInfo beside an icon. The
 * showWarning flag switches the row between a warning look and a neutral look. The flag chooses
 * the icon and the text color together. The text, sizes and padding stay the same in both states.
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
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_NEGATIVE
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo

internal class ProductGuideRow(
    private val showWarning: Boolean,
    private val info: KgpaymentInfo
) {
    @Composable
    operator fun invoke() {
        // Same padding as the payinfo guide row: start 16, top 13, end 40 and bottom 13 dp.
        val rowModifier = Modifier.padding(16.dp, 13.dp, 40.dp, 13.dp)
        val arrangement = Arrangement.Start
        Row(
            modifier = rowModifier,
            horizontalArrangement = arrangement,
            verticalAlignment = Alignment.Top
        ) {
            // true gives the red attention icon, and false gives the dark-gray info icon.
            val iconRes =
                if (showWarning) R.DrawableIds.ic_attention_red else R.DrawableIds.icon_darkgray_info
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            // Assigned exactly once in the branch below. COLOR_NEGATIVE goes with the warning icon
            // and COLOR_GRAY_400 with the info icon.
            var color: Color
            val textModifier = Modifier.padding(4.dp, 0.dp, 0.dp, 0.dp)
            val productGuideText = info.productInfo.productGuideText
            if (showWarning) {
                color = COLOR_NEGATIVE
            } else {
                color = COLOR_GRAY_400
            }
            // The guide text is the same whatever showWarning is; only its color changes.
            Text(
                text = productGuideText,
                modifier = textModifier,
                color = color,
                fontSize = dpToSp(12.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}
