/*
 * Shows the disabled message carried in the payment model, centred in white text over the whole
 * available area.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay

/**
 * Reads only mypay.info.money.disabled_message; no other field of the model is used here.
 */
@Composable
fun DisabledMessageContent(
    mypay: KgpaymentMypay
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // TextAlign.Center centres the wrapped lines within the text, while the Box's
        // Alignment.Center positions the whole text block.
        Text(
            text = mypay.info.money.disabled_message,
            color = Color.White,
            fontSize = dpToSp(dp = 14.dp),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )
    }
}
