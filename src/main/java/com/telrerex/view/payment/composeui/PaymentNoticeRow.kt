/*
 * Composable row with a gray info icon and a payment notice chosen from three fixed messages. For
 * KG payments, the KgpaymentInfo and the two auto-pay conditions decide the message. For other
 * payments, the payinfo's payment info and request type decide it. On either path, a last-payment
 * flag of "N" gives the same message as missing payment info.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_GRAY_400
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo

internal class PaymentNoticeRow(
    private val isKgPayment: Boolean,
    private val info: KgpaymentInfo,
    private val autoPayCondition: Boolean,
    private val otherAutoPayCondition: Boolean,
    private val payinfo: ApplyteeGolfRequestPayinfo
) {
    @Composable
    operator fun invoke() {
        // There is no end padding, unlike the guide rows, so the notice can run to the trailing
        // edge.
        val rowModifier = Modifier.padding(start = 16.dp, top = 13.dp, bottom = 13.dp)
        val arrangement = Arrangement.Start
        Row(
            modifier = rowModifier,
            horizontalArrangement = arrangement,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(R.DrawableIds.icon_darkgray_info),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            // This default message stays unless a branch below replaces it. For example, a non-KG
            // payment with payment info, lastPayInfoYN "Y" and requestApplyType "OPEN" keeps it.
            var res = "청약 당첨 시 수수료가 발생하고, 등록된 결제 수단으로\n자동 결제 됩니다."
            // KG payments ignore the payinfo entirely, and other payments ignore info and both
            // conditions.
            if (isKgPayment) {
                // This check runs before the auto-pay conditions, so "N" wins even when both
                // conditions are true. Any other flag with both conditions false keeps the
                // default.
                if (info.paymentInfo.lastPayInfoYN == "N") {
                    res = "결제 수단을 등록해주세요"
                } else if (autoPayCondition || otherAutoPayCondition) {
                    res = "등록된 결제 수단으로 자동결제 됩니다."
                }
            } else if (payinfo.paymentInfo == null) {
                res = "결제 수단을 등록해주세요"
            } else {
                // The value is non-null here because of the check above; the safe call only
                // satisfies the nullable type.
                val paymentInfo = payinfo.paymentInfo
                if (paymentInfo?.lastPayInfoYN == "N") {
                    res = "결제 수단을 등록해주세요"
                } else if (payinfo.requestApplyType != "OPEN" && payinfo.requestApplyType != "REOPEN") {
                    // Any request type other than "OPEN" or "REOPEN" gets the auto-pay message,
                    // while those two keep the default.
                    res = "등록된 결제 수단으로 자동결제 됩니다."
                }
            }
            val textModifier = Modifier.padding(4.dp, 0.dp, 0.dp, 0.dp)
            Text(
                text = res,
                modifier = textModifier,
                color = COLOR_GRAY_400,
                fontSize = dpToSp(12.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
        }
    }
}
