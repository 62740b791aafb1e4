/*
 * Renders a padded vertical payment summary from the given info, with each row pairing a label on
 * the left and a bold amount pushed to the right. The first row shows the final amount and the
 * second shows the membership or coupon discount. A third, red row shows the refund amount, but
 * only for non-free payments. Every choice comes from "Y"/"N" string flags in info.paymentInfo
 * compared by exact equality. Amounts go through AppUtils.getFormatDEC as strings, with 원
 * appended.
 */
package app.nordalix.composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.StringResources
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixManageInfo

@Composable
fun PaymentSummaryContent(info: NordaLixManageInfo) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(StringResources.round_plan_manage_final_amount),
                color = ColorPalette.COLOR_GRAY_500,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
            )

            // Takes all leftover row width, so the amount text sits at the right edge whatever the
            // label length.
            Spacer(modifier = Modifier.weight(1f))

            // Only an exact "Y" shows amountDP unchanged; any other freeYN value, including one
            // that is neither "Y" nor "N", shows the formatted amountTotal with 원 appended.
            Text(
                text = if(info.paymentInfo.freeYN == "Y")
                            info.paymentInfo.amountDP
                        else
                            AppUtils.getFormatDEC(info.paymentInfo.amountTotal.toString()) + "원",
                color = ColorPalette.COLOR_GRAY_500,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
            )
        }

        // Top padding of 10dp separates this row from the one above; the first row has none.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label depends on memberShipYN, but the amount beside it is amountTotalSaleFee in
            // both cases.
            Text(
                text = stringResource(
                    if (info.paymentInfo.memberShipYN == "Y")
                        StringResources.round_plan_manage_used_membership
                    else
                        StringResources.round_plan_manage_used_coupon
                ),
                color = ColorPalette.COLOR_GRAY_500,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
            )

            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = AppUtils.getFormatDEC(info.paymentInfo.amountTotalSaleFee.toString()) + "원",
                color = ColorPalette.COLOR_GRAY_500,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
            )
        }


        // This tests for "N" rather than negating "Y", so a freeYN value that is neither hides
        // this row while the first row still shows the formatted total.
        if(info.paymentInfo.freeYN == "N") {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(StringResources.round_plan_manage_refund_amount),
                    color = ColorPalette.COLOR_RED_EA5656,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = VXSPOQAFontFamily,
                )

                Spacer(modifier = Modifier.weight(1f))

                // When payCancelDueYN is "N" the row shows a fixed 0원 and ignores payCancelAmount,
                // so with payCancelAmount 5000 it still reads 0원; any other value formats
                // payCancelAmount.
                Text(
                    text = if (info.paymentInfo.payCancelDueYN == "N")
                        "0원"
                    else
                        AppUtils.getFormatDEC(info.paymentInfo.payCancelAmount.toString()) + "원",
                    color = ColorPalette.COLOR_RED_EA5656,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                )
            }
        }
    }
}
