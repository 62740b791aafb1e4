/*
 * Builds the monthly application-limit notice as a composable function object. When disabled, it
 * shows a fixed message that members have no limit. Otherwise it shows the monthly allowance for
 * the request's apply type, followed by a note that counts already used are not returned.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo

class CouponLimitText(
    private val disabled: Boolean,
    private val payinfo: ApplyteeGolfRequestPayinfo
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = if (disabled) {
                "멤버십 회원은 청약 횟수 제한이 없습니다."
            } else {
                "당월 기본 제공 횟수 : " + when (payinfo.requestApplyType) {
                    "OPEN"   -> "${payinfo.applyTeeInfo.maxBrileMexCount}회"
                    "REOPEN" -> "${payinfo.applyTeeInfo.maxReBrileMexCount}회"
                    else     -> ""
                } + "\n청약 신청 시 이미 차감된 횟수는 반환되지 않습니다."
            },
            color = Color.White,
            fontSize = dpToSp(12.dp),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Start
        )
    }
}
