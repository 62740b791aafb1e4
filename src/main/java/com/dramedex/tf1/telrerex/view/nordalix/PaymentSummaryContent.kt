/*
 * Renders a padded column that summarizes a plan's payment from NordaLixManageInfo.paymentInfo. It
 * shows a final-amount row and a membership-or-coupon discount row, plus a refund row only for
 * paid plans. Each row pairs a medium-weight label on the left with a bold value pushed to the
 * right edge. The Y/N string flags freeYN, memberShipYN and payCancelDueYN choose the resource
 * text or formatted amount for each row.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_RED_EA5656
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixManageInfo
import app.resources.R.string
import androidx.compose.ui.res.stringResource

@Composable
internal fun PaymentSummaryContent(info: NordaLixManageInfo) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(string.round_plan_manage_final_amount),
                color = COLOR_GRAY_500,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
            // The weighted spacer takes all leftover width in the full-width row, so the value
            // text sits flush right whatever the label length.
            Spacer(Modifier.weight(1f))
            // For free plans the amountDP string is shown as is. Any other freeYN value passes
            // amountTotal's string form through AppUtils.getFormatDEC and appends 원.
            Text(
                text = if (info.paymentInfo.freeYN == "Y") info.paymentInfo.amountDP else "${AppUtils.getFormatDEC(info.paymentInfo.amountTotal.toString())}원",
                color = COLOR_GRAY_500,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the exact string "Y" selects the membership label, and every other value falls
            // back to the coupon label.
            Text(
                text = stringResource(if (info.paymentInfo.memberShipYN == "Y") string.round_plan_manage_used_membership else string.round_plan_manage_used_coupon),
                color = COLOR_GRAY_500,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily
            )
            Spacer(Modifier.weight(1f))
            // The discount value follows freeYN, not memberShipYN. Free plans show a fixed
            // free-use title, and other plans show amountTotalSaleFee formatted with the 원 suffix.
            Text(
                text = if (info.paymentInfo.freeYN == "Y") stringResource(string.round_plan_manage_free_use_title) else "${
                    AppUtils.getFormatDEC(info.paymentInfo.amountTotalSaleFee.toString())
                }원",
                color = COLOR_GRAY_500,
                fontSize = dpToSp(14.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily
            )
        }
        // The refund row needs freeYN to be exactly "N". A value that is neither "Y" nor "N"
        // therefore shows formatted amounts in the rows above but hides this row.
        if (info.paymentInfo.freeYN == "N") {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(string.round_plan_manage_refund_amount),
                    color = COLOR_RED_EA5656,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily
                )
                Spacer(Modifier.weight(1f))
                // When payCancelDueYN is "N" the refund reads a literal 0원 without consulting
                // payCancelAmount. Otherwise payCancelAmount is formatted and suffixed, in the
                // same red as the label.
                Text(
                    text = if (info.paymentInfo.payCancelDueYN == "N") "0원" else "${
                        AppUtils.getFormatDEC(info.paymentInfo.payCancelAmount.toString())
                    }원",
                    color = COLOR_RED_EA5656,
                    fontSize = dpToSp(14.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily
                )
            }
        }
    }
}
