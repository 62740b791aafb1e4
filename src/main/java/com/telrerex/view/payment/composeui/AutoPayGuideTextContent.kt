/*
 * Draws one guide row for the payment screen: a 16dp gray info icon followed by the guide text
 * taken from the payment info. Because the row is top-aligned, the icon stays next to the first
 * line when the text wraps.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_400
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo

/**
 * AutoPay 가이드텍스트 화면
 */
class AutoPayGuideTextContent(private val payinfo: ApplyteeGolfRequestPayinfo) {

    /**
     * Declared as an operator, so an instance can be called like a composable function from within
     * other composable content.
     */
    @Composable
    operator fun invoke() {
        Row(

            modifier = Modifier
                .padding(start = 16.dp, top = 13.dp, end = 27.dp, bottom = 13.dp),
            verticalAlignment = Alignment.Top
        ) {

            // A null contentDescription means accessibility services skip the icon, leaving the
            // text beside it as the only thing announced.
            Image(
                painter = painterResource(id = R.drawable.icon_darkgray_info),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            // The 4dp start padding keeps the text off the icon, and the 27dp end padding on the
            // row leaves more room on the right than on the left.
            Text(
                text = payinfo.info.guideText,
                modifier = Modifier.padding(start = 4.dp),
                color = COLOR_GRAY_400,
                fontSize = dpToSp(dp = 12.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
        }

    }
}
