/*
 * Supplies a list page's header as lazy-list item content: a bold title followed by a notice row.
 * The row is clipped to a 6 dp rounded shape before its light gray background is drawn, so the
 * fill follows the rounded corners. Both texts come from string resources, so wording changes
 * belong there.
 */
package bookingmanager.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

object NordaLixSummaryPageSingletons {
  /**
   * Emits the title and the row as two sibling children of the item, with no wrapping container.
   * The title's 10 dp top padding and the row's 20 dp vertical padding set the spacing around
   * them.
   */
  internal val pageTitle: @Composable LazyItemScope.() -> Unit = {
      Text(
        text = stringResource(id = R.string.bookingmanager_automatching_list_page_title),
        modifier = Modifier.padding(top = 10.dp),
        color = ColorPalette.COLOR_GRAY_1000,
        fontSize = 20.dp.dpToSp(),
        fontWeight = FontWeight.Bold,
        fontFamily = VXSPOQAFontFamily
      )

      Row(
        modifier = Modifier.padding(top = 20.dp, bottom = 20.dp)
          .fillMaxWidth()
          .clip(shape = RoundedCornerShape(size = 6.dp))
          .background(color = ColorPalette.COLOR_GRAY_10),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // A 16 dp info icon. Its 12 dp top and bottom padding match the text's, so both sit
        // centered within the same row height.
        Image(
          painter = painterResource(id = R.drawable.icon_darkgray_info),
          contentDescription = null,
          modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 12.dp)
            .size(size = 16.dp),
          contentScale = ContentScale.Fit
        )
        // The message sits 6 dp after the icon and keeps 16 dp on its right, mirroring the icon's
        // 16 dp left inset.
        Text(
          text = stringResource(id = R.string.bookingmanager_automatching_list_page_msg),
          modifier = Modifier.padding(start = 6.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
          color = ColorPalette.COLOR_GRAY_400,
          fontSize = 14.dp.dpToSp(),
          fontWeight = FontWeight.Medium,
          fontFamily = VXSPOQAFontFamily
        )
      }
    }
}
