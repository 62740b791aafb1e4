/*
 * Renders the payment notice section from a PaymentInfo. When the golf notice flag is "Y", it
 * draws a white full-width column with a divider, a primary-colored title taken from resources,
 * and the notice body rendered as HTML by UITextViewHtml. Plain newlines in the body are turned
 * into <br> tags before rendering. The preview builds a PaymentInfo with sample HTML content and
 * runs it through the same path.
 */
package com.telrerex.view.payment.composeui

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import app.resources.R
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.common.composeui.BigDividerView
import com.telrerex.common.composeui.UITextViewHtml
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo

@Composable
fun UINotice(paymentInfo: PaymentInfo?) {
    // A null PaymentInfo emits no UI at all.
    if(paymentInfo == null) return
    // Only the exact string "Y" shows the notice; any other value, such as "y" or "N", draws
    // nothing.
    if(paymentInfo.golfNoticeInfo.noticeYN == "Y") {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(androidx.compose.ui.graphics.Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            // Shared horizontal inset in dp: the body applies it on both sides, the title only at
            // the start.
            val sp = 20

            //상단구분선
            BigDividerView()

            Text(
                modifier = Modifier.padding(start = sp.dp),
                text = stringResource(R.string.payment_notice_title),
                color = COLOR_KAKAOVX_PRIMARY,
                fontFamily = VXSPOQAFontFamily,
                fontSize = 18.dp.dpToSp()
            )
            // Newlines become <br> because HTML treats raw line breaks as spaces. The size 14F and
            // color #777777 are passed as plain values rather than Compose units, and the font is
            // loaded from the current Context whenever this block recomposes.
            UITextViewHtml(
                modifier = Modifier
                    .padding(start = sp.dp, top = 14.dp,end = sp.dp),
                html = paymentInfo.golfNoticeInfo.contents.replace("\n", "<br>"),
                textSize = 14F,
                textColor = Color.parseColor("#777777"),
                typeface = ResourcesCompat.getFont(
                    LocalContext.current,
                    R.font.spoqa_medium
                )
            )
        }
    }
}

@Composable
fun UINoticePreview() {
    // Starts from a default PaymentInfo and mutates its golfNoticeInfo so that the "Y" check
    // passes.
    val info = PaymentInfo()
    info.golfNoticeInfo.noticeYN = "Y"
    // The sample mixes HTML tags with \n breaks, so it exercises the newline-to-<br> conversion in
    // UINotice.
    info.golfNoticeInfo.contents = "<div style='font-family: KakaoRegular; font-size: 14.0;'><font color=\"#E65F3E\">■ 최종 결제금액은 카트비 불포함 금액입니다.</font>\n" +
            "(단, 카트비 포함 이벤트 진행 시 별도 표기)\n" +
            "\n" +
            "■ 이벤트 상품 이용안내\n" +
            "- 특가 및 이벤트 상품은 <font color=\"#E65F3E\">18홀 라운드 종료 시 적용</font>\n" +
            "(악천후로 인한 홀별정산 시 '골프장 정상가 기준 현장 정산 진행')\n" +
            "- 지역주민할인 및 기타 할인 이벤트 중복적용 불가\n" +
            "</div>"

    UINotice(info)
}
