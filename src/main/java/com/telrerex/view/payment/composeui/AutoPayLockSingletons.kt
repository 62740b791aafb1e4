/*
 * Holds one stored composable lambda that draws the auto-payment lock notice. The notice is a bold
 * gray heading followed by two bullet rows. In each row the dot is its own Text beside the
 * sentence, so wrapped lines stay indented past the bullet. The lambda takes no parameters and
 * reads no state. All text uses COLOR_GRAY_400, VXSPOQAFontFamily and a 12.dp size converted
 * through dpToSp.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_400
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

internal object AutoPayLockSingletons {
    /**
     * Kept as a val on the object, so the same composable instance is handed to any caller that
     * needs a no-argument composable slot.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 33.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading is Bold while the bullet lines below use Medium, which sets it apart at
            // the same dpToSp-derived size.
            Text(
                text = "자동결제 잠금 안내사항",
                color = COLOR_GRAY_400,
                fontSize = 12.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Bold
            )
            // The first bullet row has 10.dp of top padding to separate it from the heading, while
            // the second row uses 8.dp to space it from this one.
            Row(
                modifier = Modifier
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The bullet is a separate Text, so the sentence beside it takes the remaining row
                // width and wraps there instead of under the dot.
                Text(
                    text = " · ",
                    color = COLOR_GRAY_400,
                    fontSize = 12.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = "설정하면 결제가 필요한 서비스를 요청할 때마다 잠금번호를 확인합니다.",
                    color = COLOR_GRAY_400,
                    fontSize = 12.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Medium
                )
            }
            Row(
                modifier = Modifier
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = " · ",
                    color = COLOR_GRAY_400,
                    fontSize = 12.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Medium
                )
                // States the five-consecutive-failure limit only as displayed text; nothing here
                // counts attempts.
                Text(
                    text = "단, 설정 후 5회 연속으로 틀리면 고객센터에 별도로 연락해야 하니 주의하세요.",
                    color = COLOR_GRAY_400,
                    fontSize = 12.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
