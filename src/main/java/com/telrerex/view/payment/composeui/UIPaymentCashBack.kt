/*
 * Renders a cashback section for the payment screen from PaymentInfo.cashBackInfo: a divider, a
 * title, one row per cashback entry and an optional tappable banner. When the entry list is null
 * or empty, nothing is emitted. Tapping the banner opens it through AppUtils.moveWebPage with the
 * activity, then logs a tap event.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.common.composeui.BigDividerView
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.TextType2
import com.telrerex.common.composeui.TextType3
import com.telrerex.common.composeui.clickable
import com.dramedex.tf1.telrerex.data.model.payment.BookInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity

@Composable
fun UIPaymentCashBack(activity:PaymentActivity? = null, info:PaymentInfo?) {
  // A null info, cashBackInfo or entry list counts as size 0, so the whole section is skipped
  // rather than showing a bare title.
  if((info?.cashBackInfo?.cashbackInfos?.size ?: 0) > 0) {
    // The size check already rules out null here, so this mostly gives a non-null local for the
    // reads below.
    val cashBackInfo = info?.cashBackInfo ?: return
    Column(modifier = Modifier.fillMaxWidth().background(White),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start) {
      BigDividerView()

      TextType1(cashBackInfo.title ?: "", dpToSp(18.dp),
        modifier = Modifier.padding(start = 20.dp, bottom = 30.dp))

      // Each entry becomes a full-width row whose name sits at the left edge and amount at the
      // right, because of SpaceBetween.
      cashBackInfo.cashbackInfos?.forEach {
        Row(modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 14.dp).fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
          TextType2(it.name ?: "", dpToSp(16.dp))
          // The amount goes through AppUtils.numberToWon, and a null result shows an empty text.
          TextType3(AppUtils.numberToWon(it.amount) ?: "", dpToSp(16.dp))
        }
      }

      // 배너
      if(!cashBackInfo.banner?.imageUrl.isNullOrEmpty()) {
        // FillWidth with fillMaxWidth scales the image to the padded width, so its height follows
        // the image's aspect ratio.
        AsyncImage(model = ImageRequest.Builder(LocalContext.current)
          .data(cashBackInfo.banner?.imageUrl)
          .crossfade(true).build(),
          contentDescription = null,
          contentScale = ContentScale.FillWidth,
          modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 10.dp).clip(RoundedCornerShape(6.dp))
            .fillMaxWidth().clickable {
              AppUtils.moveWebPage(activity, info?.cashBackInfo?.banner)
              info?.cashBackInfo?.banner?.let {
                // The event name embeds the banner's baSeq, for example baSeq 7 gives
                // "rbb7_test1_tap".
                LogHelper.getInstance().setLog("rbb${it.baSeq}_test1_tap", "bannerName", it.name, "seq", "${it.eventSeq}")
              }
            }
        )
      }
    }
  }
}

@Preview
@Composable fun UIPaymentCashBackPreview() {
  // Preview data adds two resTypes and a golfLockStatus but sets no cashBackInfo, and passes a
  // freshly constructed activity.
  val info = PaymentInfo()
  info.bookInfo = BookInfo()
  info.bookInfo?.resTypes?.add("J")
  info.bookInfo?.resTypes?.add("N")
  info.golfLockStatus = "0"
  UIPaymentCashBack(PaymentActivity(), info)
}
