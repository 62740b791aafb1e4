/*
 * Renders the product's discount rate as a bold label in the primary colour and app font, so a
 * discountRate of 20 reads "20%". The 12dp size is turned into sp through dpToSp.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dramedex.tf1.telrerex.data.model.membership.MembershipReadyInfo
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

internal class DiscountRateText(private val info: MembershipReadyInfo) {
    @Composable
    operator fun invoke() {
        // Horizontal padding is three times the vertical, 6.9dp against 2.3dp, so the label is
        // wider than it is tall.
        Text(
            modifier = Modifier.padding(
                start = 6.9.dp,
                top = 2.3.dp,
                end = 6.9.dp,
                bottom = 2.3.dp
            ),
            text = "${info.productInfo.discountRate}%",
            fontFamily = VXSPOQAFontFamily,
            color = COLOR_PRIMARY_600,
            fontWeight = FontWeight.Bold,
            fontSize = 12.dp.dpToSp()
        )
    }
}
