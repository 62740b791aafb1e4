/*
 * Shows the empty state for cashback history: a white, full-width area with a centered alert icon
 * above a gray, centered message passed in by the caller.
 */
package app.cashback.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import app.resources.R
import app.theme.COLOR_GRAY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
fun UICashBackNoList(msg: String) {
  Column(
      modifier = Modifier
          .fillMaxWidth()
          .background(Color.White),
      horizontalAlignment = Alignment.End,
  ) {
    // The 80dp top and 200dp bottom padding keep at least 280dp of space around the icon and text,
    // however short the message is.
    Column(
        modifier = Modifier
            .padding(top = 80.dp, bottom = 200.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The icon is decorative, so its contentDescription is null and accessibility services read
      // only the message.
      Image(painter = painterResource(R.drawable.icon_alert), contentDescription = null, modifier = Modifier.size(54.dp))
      // The font size comes from 14dp through dpToSp, not from an sp literal.
      Text(
          modifier = Modifier.padding(top = 6.dp),
          text = msg, color = COLOR_GRAY_300,
          fontSize = dpToSp(14.dp),
          fontFamily = VXSPOQAFontFamily,
          textAlign = TextAlign.Center,
      )
    }
  }
}

@Preview
@Composable
fun UICashBackNoListPreview() {
  UICashBackNoList("환급할인캐시 내역이 없습니다.")
}
