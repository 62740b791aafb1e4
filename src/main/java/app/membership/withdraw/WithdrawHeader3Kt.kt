/*
 * Shows the result of a membership withdrawal. It first logs one entry event, chosen by whether
 * the result is a refund. It then renders the result's title and message in a bold and a medium
 * text, split by a 12dp gap, inside a white column with 20dp padding on every side. The preview
 * builds a result with sample title and message and leaves every other field at its default.
 */
package app.membership.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dramedex.tf1.telrerex.data.model.membership.MembershipWithdrawResult
import com.telrerex.helper.LogHelper
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

@Composable
fun UIMembershipWithDrawHeader3(modifier: Modifier = Modifier, resultInfo: MembershipWithdrawResult) {
    // The key is a constant, so the block runs once when the header enters composition and not on
    // recomposition. If resultInfo later changes, for example from a refund to a cancel, no second
    // event is logged.
    LaunchedEffect(true) {
        // Exactly one of the two events is logged: unsub_end_refund_enter when isRefund is true,
        // otherwise unsub_end_cancel_enter.
        if(resultInfo.isRefund) {
            LogHelper.getInstance().setLog(LogHelper.EventName.unsub_end_refund_enter.name)
        } else {
            LogHelper.getInstance().setLog(LogHelper.EventName.unsub_end_cancel_enter.name)
        }
    }

    Column(
        modifier = modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = if(resultInfo.title.isNotEmpty()) resultInfo.title.replace("\\n", "\n") else "",
            modifier = Modifier.fillMaxWidth(),
            color = COLOR_GRAY_1000,
            fontSize = 20.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily
        )

        Spacer(Modifier.height(12.dp))

        Text(
            text = if(resultInfo.message.isNotEmpty()) resultInfo.message.replace("\\n", "\n") else "",
            modifier = Modifier.fillMaxWidth(),
            color = COLOR_GRAY_1000,
            fontSize = 14.dp.dpToSp(),
            fontWeight = FontWeight.Medium,
            fontFamily = VXSPOQAFontFamily
        )
    }
}

@Composable
@Preview
fun UIMembershipWithDrawHeader3Preview() {
    val demoData = MembershipWithdrawResult().apply {
        title = "멤버십 해지 결과 타이틀"
        message = "멤버십 해지 결과 내용"
    }
    UIMembershipWithDrawHeader3(resultInfo = demoData)
}
