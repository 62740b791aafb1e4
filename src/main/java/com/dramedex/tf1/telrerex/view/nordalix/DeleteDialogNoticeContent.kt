/*
 * Builds the red refund notice for the delete dialog: an attention icon in a row beside text
 * saying the paid amount and coupons cannot be refunded. The date is reformatted on every
 * composition from the info passed in.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixManageInfo
import java.text.SimpleDateFormat

class DeleteDialogNoticeContent(private val info: NordaLixManageInfo) {
    @Composable
    operator fun invoke() {
        // Top alignment keeps the icon level with the first text line when the message wraps to
        // two or three lines.
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 13.dp, end = 0.dp, bottom = 13.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_attention_red),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            // Unparseable dates leave the line out
            val endDateStr = if (!info.paymentInfo.planUseDT.isNullOrEmpty()) {
                try {
                    // A 12-digit year, month, day, hour, minute string is parsed, and the hours
                    // and minutes are dropped on output.
                    val f = SimpleDateFormat("yyyyMMddHHmm")
                    val d = f.parse(info.paymentInfo.planUseDT)
                    val f2 = SimpleDateFormat("yyyy.MM.dd")
                    "\n" + "이용처리일자 : ${f2.format(d)}"
                } catch (e: Exception) {
                    ""
                }
            } else ""

            // The suffix starts with its own newline, so the date becomes a third line and adds
            // nothing when empty.
            val msg = "자동매칭 서비스 이용이 확인되어 결제한\n금액 및 쿠폰은 환불이 어렵습니다." + endDateStr

            // The 4dp start padding separates the text from the 16dp icon.
            Text(
                text = msg,
                modifier = Modifier.padding(start = 4.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                color = Color(0xFFEA5656),
                fontSize = dpToSp(12.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}
