/*
 * Draws a balance card for the money account: a yellow column with an icon and label at the top,
 * the formatted balance pushed towards the bottom, and a status line under it. The status line is
 * chosen from mypay.info.money.status. Sizes are written as halves of larger figures, so 23f / 2
 * gives 11.5 dp.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds2
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_KAKAOPAY_YELLOW
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay
import app.util.AppUtils

@Composable
fun KakaoPayBalanceContent(
    mypay: KgpaymentMypay
) {
    Column(
        modifier = Modifier.fillMaxSize()
            .background(COLOR_KAKAOPAY_YELLOW)
            .padding(23.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(DrawableIds2.ic_kakaopay_medium),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width((23f / 2).dp))

            Text(
                text = "머니",
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(dp = (32.2f / 2f).dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
        }

        // weight(1f) takes all vertical space left after the header and the texts below it, so the
        // balance and status lines sit at the bottom of the padded column.
        Spacer(modifier = Modifier.weight(1f))

        // The balance is turned into a string, passed through AppUtils.getFormatDEC and followed
        // by the 원 suffix. Its size is 32.2f / 2f, which is 16.1 dp converted to sp.
        Text(

            text = AppUtils.getFormatDEC(mypay.info.money.balance.toString())+"원",
            color = COLOR_GRAY_1000,
            fontSize = dpToSp(dp = (32.2f / 2f).dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily
        )


        Spacer(modifier = Modifier.height((15.2f / 2).dp))


        // Status BANK_LINKED or DISABLED selects the first message, and any other status value
        // selects the second.
        Text(
            text = if(mypay.info.money.status == "BANK_LINKED" || (mypay.info.money.status == "DISABLED")){
                "부족금액은 자동충전됨"
            } else "머니 충전 계좌를 연결해주세요",
            color = Color(0xFFC29800),
            fontSize = dpToSp(dp = (27.6f / 2).dp),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily
        )
    }
}
