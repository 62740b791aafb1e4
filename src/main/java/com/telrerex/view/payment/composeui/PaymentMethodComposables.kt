/*
 * Draws two centred placeholder prompts for when no payment method is set, each an icon above a
 * label with a trailing plus icon. The first uses the ic_kakaopay icon and a register label. The
 * second uses a card icon and a different label, and adds a grey hint line underneath. Both
 * composables are private, so the internal object is the only route to them from outside this
 * file.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_400
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.TextType1

/**
 * Both images pass a null contentDescription, so accessibility services skip them and only the
 * label text is announced.
 */
@Composable
private fun paymentMethodNoneViewPaymentMethodRegister() {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_kakaopay),
            contentDescription = null
        )
        // The row has no width modifier, so it wraps its children and the column's horizontal
        // centring centres the label and plus icon as one unit; the 12dp top padding spaces the
        // row from the icon.
        Row(
            modifier = Modifier.padding(top = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextType1(
                text = "카카오페이머니 등록",
                fontSize = dpToSp(14.dp)
            )
            Image(
                painter = painterResource(R.drawable.ic_payment_method_plus),
                modifier = Modifier.padding(start = 4.dp),
                contentDescription = null
            )
        }
    }
}

/**
 * Has the same icon and label layout as the register prompt, with a different icon and label and
 * an extra hint text after the row.
 */
@Composable
private fun paymentMethodNoneViewPaymentMethodReRegister() {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_payment_method_card),
            contentDescription = null
        )
        Row(
            modifier = Modifier.padding(top = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextType1(
                text = "결제 수단 등록",
                fontSize = dpToSp(14.dp)
            )
            Image(
                painter = painterResource(R.drawable.ic_payment_method_plus),
                modifier = Modifier.padding(start = 4.dp),
                contentDescription = null
            )
        }
        // The hint fills the column width and centres its own text, so wrapped lines stay centred
        // inside 5dp side insets.
        Text(
            text = "결제를 위해 카카오페이를 연결해주세요.",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 5.dp, top = 6.dp, end = 5.dp),
            color = COLOR_GRAY_400,
            fontSize = dpToSp(12.dp),
            fontWeight = FontWeight.W500,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Holds the private composables as composable lambdas, so callers can pass them as slot content.
 */
internal object PaymentMethodComposables {
    val registerButton: @Composable () -> Unit = { paymentMethodNoneViewPaymentMethodRegister() }
    val reRegisterButton: @Composable () -> Unit = { paymentMethodNoneViewPaymentMethodReRegister() }
}
