/*
 * Shows a full-width button that opens a split-bill link, but only when the booking has
 * kakaoSplitBillYn set to "Y" and its payer ID matches the logged-in user's ID. On tap, the stored
 * URL is URL-decoded as UTF-8 and the amount is appended. The result is opened with an ACTION_VIEW
 * intent, and both a tap event and a show event are logged.
 */
package com.telrerex.view.main.composeui.mybook

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.dpToSp
import app.theme.VXSPOQAFontFamily
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.telrerex.view.custom.base.BaseActivity
import java.net.URLDecoder

@Composable
fun UIBookItemKakao1n(act: BaseActivity, item: MyBookResult) {
    // Both checks must pass. If either fails, nothing is emitted at all, including the trailing
    // spacer and the show log.
    if (item.kakaoSplitBillYn == "Y" && item.opResBookPayUserID == UserInfoManager.getInstance().userInfo.userId) {
        Box(
            modifier = Modifier
                .height(52.dp)
                .padding(
                    start = (20).dp,
                    end = (20).dp
                )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorPalette.COLOR_GRAY_10)
                    .composedClickable(onClick = {
                        try {
                            // The amount is concatenated straight onto the decoded URL with no
                            // separator, so any query key or delimiter must already end the stored
                            // URL. For example, a decoded URL ending in "amt=" with an amount of
                            // 12000 becomes "...amt=12000".
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                    URLDecoder.decode(
                                        item.kakaoSplitBillUrl,
                                        "UTF-8"
                                    ) + item.kakaoSplitBillAmount
                                )
                            )
                            // If decoding or launching throws (for example, when no app handles
                            // the URI), the catch swallows it and the log call just below is
                            // skipped.
                            act.startActivity(intent)
                            // This log runs only after startActivity returns. The button-tap event
                            // after the try block is logged on every tap, whether or not the
                            // launch succeeded.
                            LogHelper.getInstance().Rvnhistory_KakaoDutchpay__tap()
                        } catch (e: java.lang.Exception) {
                        }
                        LogHelper.getInstance().setLog(LogHelper.EventName.bookingdetails_pay_evenly_btn_tap.name)
                    })
            ) {
                Text(
                    text = "Pay 1/N 정산하기",
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = ColorPalette.COLOR_GRAY_900,
                    fontSize = dpToSp(dp = (16).dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )
            }
        }
        // The spacer sits inside the condition, so the 30 dp gap appears only together with the
        // button.
        Spacer(modifier = Modifier.height((30).dp))
        // Logged from an effect, not from a click, once when this button enters the composition.
        LaunchedEffect(item) {
            // The effect is keyed on item, so it runs again only when a non-equal item is passed
            // in, not on every recomposition.
            LogHelper.getInstance().Rvnhistory_KakaoDutchpay__show()
        }
    }

}
