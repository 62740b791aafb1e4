/*
 * Holds a composable tooltip anchor: an invisible 20dp square that shows the BalloonWindow it is
 * given whenever the square is tapped.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.clickable
import com.skydoves.balloon.compose.BalloonWindow

object AutoPayViewSingletons {
  internal val tooltipAnchor: @Composable (BalloonWindow) -> Unit = @Composable { balloonWindow: BalloonWindow ->
      Box(
          modifier =
          Modifier
              .size(width = 20.dp, height = 20.dp)
              .background(Color.Transparent)
              .clickable {
                // Positions the balloon above the anchor box.
                balloonWindow.showAlignTop()
              },
      )
  }
}
