/*
 * Shows the top of the withdrawal screen as a centred white column: a fixed label, the requested
 * refundable amount in large bold type, the refundable cash amount, and a tinted info row with the
 * note only when a note is present. Both amounts are formatted with grouping separators and a 원
 * suffix. The 40dp bottom gap always sits under the last visible element, so its place depends on
 * whether the note exists. The preview fills both amounts with 100000.
 */
package com.telrerex.view.withdrawal.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import com.dramedex.tf1.telrerex.data.model.withdrawal.WithDrawalUserCashInfo
import app.withdrawal.state.WithDrawalState
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_900
import app.theme.COLOR_PRIMARY_200
import app.theme.COLOR_PRIMARY_600
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
fun UIWithDrawalHeader(uiState: WithDrawalState) {
    // All the amounts and the note below come from this one object in the state.
    val withDrawalInfo = uiState.withDrawalInfo.withDrawalUserCashInfo

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "출금 금액",
            color = COLOR_GRAY_1000,
            fontSize = dpToSp(dp = 14.dp),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )

        // %,d uses the default locale's grouping separator, so under a comma-grouping locale
        // 100000 shows as 100,000원; %d needs an integral value.
        Text(
            text = String.format("%,d원", withDrawalInfo.refundableRequstCash),
            modifier= Modifier.padding(top = 5.dp),
            color = COLOR_GRAY_900,
            fontSize = dpToSp(dp = 28.dp),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )

        // Formats the refundable cash the same way, then prefixes it with a fixed label.
        val cashLabel = String.format("%,d원", withDrawalInfo.refundableCash)
        Text(
            text = "환급가능 캐시 : $cashLabel",
            // When a note is shown, the note row below supplies the bottom spacing instead
            modifier = Modifier.padding(
                top = 5.dp,
                bottom = if (withDrawalInfo.refundableRequstCashNote.isNullOrEmpty()) 40.dp else 0.dp),
            color = COLOR_GRAY_300,
            fontSize = dpToSp(dp = 14.dp),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Center
        )

        val note = withDrawalInfo.refundableRequstCashNote
        // isNullOrEmpty treats null and "" alike, so an empty note shows no row and leaves the
        // 40dp padding on the cash line, matching the test above.
        if (!note.isNullOrEmpty()) {
            // Modifier order matters: the first padding is a margin outside the tint, then a 32dp
            // height, a rounded clip and the tint, and last the horizontal padding inside the
            // tint.
            Row(
                modifier = Modifier.padding(top = 14.dp, bottom = 40.dp)
                    .height(32.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(COLOR_PRIMARY_200)
                    .padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative, so contentDescription is null and accessibility services
                // skip it.
                Image(
                    painter = painterResource(R.drawable.ic_primary_info),
                    modifier = Modifier.size(16.dp),
                    contentDescription = null
                )
                // This reads the property again instead of the checked local note, so the elvis is
                // needed to hand Text a non-null String.
                Text(
                    text = withDrawalInfo.refundableRequstCashNote ?: "",
                    modifier= Modifier.padding(start = 6.dp),
                    color = COLOR_PRIMARY_600,
                    fontSize = dpToSp(dp = 12.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Preview
@Composable
fun UIWithDrawalHeaderPreview() {
    // Both amounts are set to 100000, so the preview shows 100,000원 in both places, and the note
    // keeps the class default.
    val withDrawalInfo = WithDrawalState()
    val cashInfo = WithDrawalUserCashInfo()
    cashInfo.refundableCash = 100000
    cashInfo.refundableRequstCash = 100000
    withDrawalInfo.withDrawalInfo.withDrawalUserCashInfo = cashInfo

    UIWithDrawalHeader(uiState = withDrawalInfo)
}
