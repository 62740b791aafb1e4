/*
 * Builds a membership settings screen as a vertical list of tappable rows, each reporting its own
 * Event through one callback that the caller supplies. Content groups ListTileButton rows into two
 * sets split by a thin gray band, and UnderlineButton is a separate small underlined text link. No
 * state is kept here; every tap leaves only through the given lambdas.
 */
package com.dramedex.tf1.telrerex.view.membership.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_10
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.composedClickable

object UIMembershipSetting {

  /**
   * Each constant matches exactly one row in Content, so a new row needs a new constant, and the
   * caller's event handler must cover it.
   */
  enum class Event {
    CashBackManage,
    PaymentHistory,
    FAQ,
    UsageTerm,
    WithdrawMembership,
  }

  @Composable
  fun Content(event: (Event) -> Unit) =
      with(Modifier) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          ListTileButton("환급캐시 관리") { event(Event.CashBackManage) }
          ListTileButton("멤버십 결제 내역") { event(Event.PaymentHistory) }
          ListTileButton("FAQ(자주 묻는 질문)") { event(Event.FAQ) }

          Spacer(
              modifier =
                  fillMaxWidth().height(6.dp).background(COLOR_GRAY_10),
          )

          ListTileButton("그린스윙 멤버십 이용약관") { event(Event.UsageTerm) }
          ListTileButton("멤버십 해지하기") { event(Event.WithdrawMembership) }
          // The weighted spacer takes any leftover height below the last row.
          Spacer(modifier = Modifier.weight(1f))
        }
      }

  /**
   * Padding comes before the click modifier, so the 20.dp margin lies outside the tappable area.
   */
  @Composable
  fun ListTileButton(text: String, onClick: () -> Unit) =
      Row(
          modifier = Modifier.padding(20.dp).composedClickable { onClick() },
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start,
      ) {
        // Giving the text weight(1f) fills the width left over by the arrow, which pins the arrow
        // to the right edge.
        Text(
            text = text,
            color = COLOR_GRAY_1000,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.W500,
            modifier = Modifier.weight(1f),
            fontFamily = VXSPOQAFontFamily,
        )
        // A null contentDescription marks the arrow as decorative for accessibility services.
        Image(
            painter = painterResource(R.DrawableIds2.ic_arrow_right_gray_400),
            contentDescription = null,
        )
      }

  /**
   * The click area is inset by the 15.dp and 10.dp padding.
   */
  @Composable
  fun UnderlineButton(
      text: String,
      onClick: () -> Unit,
  ) = Text(
      text,
      modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp).composedClickable { onClick() },
      color = COLOR_GRAY_300,
      fontSize = 13.dp.dpToSp(),
      fontWeight = FontWeight.W500,
      style = TextStyle(
          textDecoration = TextDecoration.Underline,
      ),
      fontFamily = VXSPOQAFontFamily,
  )
}
