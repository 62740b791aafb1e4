/*
 * Holds a composable that draws the white "download" label through TextType2, padded 8dp
 * horizontally and 6dp vertically.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.COLOR_WHITE
import com.telrerex.common.composeui.TextType2

object CouponDialogSingletons {
  internal val downloadText: @Composable () -> Unit = @Composable {
      TextType2(
          text = "다운로드", color = COLOR_WHITE, modifier =
          Modifier
              .padding(start = 8.dp, top = 6.dp, end = 8.dp, bottom = 6.dp)
      )
  }
}
