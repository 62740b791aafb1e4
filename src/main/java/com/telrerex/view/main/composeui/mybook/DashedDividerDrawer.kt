/*
 * Draws a grey dashed line along the top edge of a draw scope, across its full width, with
 * 30-pixel dashes and 10-pixel gaps starting on a dash.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.theme.COLOR_GRAY_100

internal object DashedDividerDrawer : (DrawScope) -> Unit {
  override operator fun invoke(drawScope: DrawScope): Unit {
    drawScope.drawLine(
      color = COLOR_GRAY_100,
      start = Offset(x = 0f, y = 0f),
      end = Offset(
        x = drawScope.size.width, y = 0f),
       pathEffect = (PathEffect.dashPathEffect(intervals = floatArrayOf(30f, 10f), phase = 0f))
    )
  }
}
