/*
 * Shows one row for a cancelled booking: on the left, a label naming the kind of cancellation, and
 * on the right, the cancel time reformatted for display. The label is chosen first by the item's
 * joinStatus and then by its cancelType or joinStatus code. Both texts share one font, size and
 * alignment and differ only in colour.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookCancelResult

@Composable
fun UIBookCancelItemCancelInfo(item: MyBookCancelResult) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween across the full width pins the label to the left edge and the date to the
        // right edge.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {


            // Only a joinStatus of exactly "0" reaches the cancelType check; every other value,
            // including an empty string, takes the else branch.
            if (item.joinStatus == "0") {

                // "PC" yields the payment-cancellation label, and any other cancelType falls back
                // to the reservation-cancellation label.
                var cancelType = when(item.cancelType) {
                    "PC" -> "결제 취소일시"
                    else -> "예약 취소일시"
                }

                Text(
                    text = cancelType,
                    color = COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            } else {

                // Inside this branch joinStatus is never "0", so "8" gives the recruitment label
                // and every remaining code gives the application label.
                var cancelType = when(item.joinStatus) {
                    "8" -> "모집 취소일시"
                    else -> "신청 취소일시"
                }
                Text(
                    text = cancelType,
                    color = COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }

            // cancelDate must follow the twelve-digit yyyyMMddHHmm pattern, and the output adds
            // the weekday in parentheses between the date and the time.
            Text(
                text = AppUtils.stringDateForamtToFormat("yyyyMMddHHmm", "yyyy.MM.dd(EEE) HH:mm", item.cancelDate),
                color = COLOR_PRIMARY_600,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }

    }
}
