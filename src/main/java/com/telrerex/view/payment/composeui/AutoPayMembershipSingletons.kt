/*
 * Holds one fixed composable lambda that draws a notice row: a 16dp info icon followed by a
 * primary-colored, medium-weight message saying a payment method must be registered before
 * membership can be paid. The row is inset 16dp at the start and 13dp above and below, and its
 * children are aligned to the top.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import androidx.compose.material.Text

object AutoPayMembershipSingletons {
  internal val lambda1: @Composable () -> Unit = @Composable {
    Row(
        horizontalArrangement = Arrangement.Start, modifier =
        Modifier
            .padding(start = 16.dp, top = 13.dp, bottom = 13.dp),
        verticalAlignment = Alignment.Top
    ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and read only the message.
            Image(
            painter = painterResource(R.drawable.ic_primary_info),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        // The 4dp start padding is the only gap between the icon and the message.
        Text(
      text = "결제수단을 등록해야 멤버십 결제가 가능합니다.",
      modifier = Modifier
          .padding(start = 4.dp),
      color = COLOR_KAKAOVX_PRIMARY,
      fontSize = 12.dp.dpToSp(),
      fontWeight = FontWeight.Medium,
      fontFamily = VXSPOQAFontFamily,
      )
    }
  }
}
