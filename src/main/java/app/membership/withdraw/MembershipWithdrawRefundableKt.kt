/*
 * Renders the refund-eligibility part of a membership withdrawal screen from a
 * MembershipWithdrawInfo, reading only its refundableMembeshipInfo. The refundableYN flag decides
 * the heading texts, the column's bottom padding and whether a refund-date row appears. A gray
 * notice box is added below when the notice has a non-empty title and at least one item. The
 * preview builds sample data with the flag set to "Y" and a two-item notice so every section is
 * drawn.
 */
package app.membership.withdraw

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.membership.MembershipWithdrawInfo
import com.dramedex.tf1.telrerex.data.model.membership.Notice
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun UIMembershipWithDrawRefunable(info: MembershipWithdrawInfo) {
    val refundableMembeshipInfo = info.refundableMembeshipInfo

    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 20.dp, top = 0.dp, end = 20.dp, if (refundableMembeshipInfo.refundableYN != "Y") 48.dp else 0.dp),
        Arrangement.Top,
        Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(24.dp))

        // This is exact string equality, so only "Y" selects the refundable messages. Any other
        // value, such as "N" or "y", shows the non-refundable pair.
        if (refundableMembeshipInfo.refundableYN == "Y") {
            Text(stringResource(R.StringResources.membership_withdraw_refundable_y_msg1),
                color = ColorPalette.COLOR_GRAY_1000, fontSize = 14.dp.dpToSp(), fontFamily = VXSPOQAFontFamily)
            Text(
                stringResource(R.StringResources.membership_withdraw_refundable_y_msg2),
                modifier = Modifier.padding(top = 8.dp),
                color = ColorPalette.COLOR_GRAY_1000, fontSize = 18.dp.dpToSp(), fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily
            )
        } else {
            Text(
                stringResource(R.StringResources.membership_withdraw_refundable_n_msg1),
                color = ColorPalette.COLOR_GRAY_1000, fontSize = 14.dp.dpToSp(), fontFamily = VXSPOQAFontFamily
            )
            Text(
                stringResource(R.StringResources.membership_withdraw_refundable_n_msg2),
                modifier = Modifier.padding(top = 8.dp),
                color = ColorPalette.COLOR_GRAY_1000, fontSize = 18.dp.dpToSp(), fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        val iv_withdraw_refundable = painterResource(R.DrawableIds2.iv_withdraw_refunable)
        // The same image is drawn in both cases. Its own align overrides the column's Start
        // alignment to center it, and it stays at a fixed 181dp.
        Image(
            iv_withdraw_refundable, null,
            modifier = Modifier
                .size(181.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Fit
        )

        // The date row uses the same "Y" test as the padding and heading choices above, so any
        // change to the flag rule has to be made in all three places.
        if (refundableMembeshipInfo.refundableYN == "Y") {

            // The top padding comes before the border, so the 16dp gap sits outside the outline.
            // The padding after the border insets the content, leaving 50 - 2*16 = 18dp of height
            // for the text.
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .border(
                        1.dp,
                        ColorPalette.COLOR_GRAY_50,
                        RoundedCornerShape(8.dp)
                    )
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = stringResource(R.StringResources.membership_withdraw_refundable_date_title),
                    color = ColorPalette.COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily
                )

                Text(
                    text = AppUtils.getFormatDate3(refundableMembeshipInfo.refundableDate),
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily
                )
            }

        }


        // title?.isEmpty() == false holds only for a non-null, non-empty title, because a null
        // title yields null, which is not false. Both tests must pass, so a title with an empty
        // list hides the whole box.
        if (refundableMembeshipInfo.notice.title?.isEmpty() == false && refundableMembeshipInfo.notice.noticeList.isNotEmpty()) {
            Column(
                Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .background(ColorPalette.COLOR_GRAY_10)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                Arrangement.Top,
                Alignment.Start
            ) {
                Text(
                    text = refundableMembeshipInfo.notice.title ?: "",
                    modifier = Modifier.padding(bottom = 10.dp),
                    color = ColorPalette.COLOR_GRAY_500,
                    fontSize = 12.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily
                )
                // Each entry gets its own row with 8dp below it. Together with the container's 8dp
                // bottom padding, this leaves 16dp under the last item, matching the 16dp at the
                // top.
                refundableMembeshipInfo.notice.noticeList.forEach { item ->
                    Row(
                        modifier = Modifier
                            .padding(bottom = 8.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = " · ",
                            color = ColorPalette.COLOR_GRAY_400,
                            fontSize = 12.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily
                        )
                        // A null entry still produces a row, showing the bullet followed by empty
                        // text.
                        Text(text = item ?: "", color = ColorPalette.COLOR_GRAY_400, fontSize = 12.dp.dpToSp(), fontFamily = VXSPOQAFontFamily)
                    }
                }
            }
        }
    }
}

@Preview(backgroundColor = 0xffffff, showBackground = true)
@Composable
fun UIMembershipWithDrawRefunablePreview() {
    val tempData = MembershipWithdrawInfo()
    // Setting the flag to "Y" makes the preview show the refundable messages and the date row. The
    // titled, non-empty notice assigned below makes the notice box visible too.
    tempData.refundableMembeshipInfo.refundableYN = "Y"
    val temdorary = Notice()
    temdorary.title = "라운드 없는 달 멤버십 이용료 100% 환급 안내"
    temdorary.noticeList.add("해당 멤버십 회차에 예시앱 서비스를 이용하여 예약된~~~")
    temdorary.noticeList.add("정상 멤버십 이용료(9,900원)가 결제된 멤버십 회차에 대해 적용됩니다.")
    tempData.refundableMembeshipInfo.notice = temdorary

    UIMembershipWithDrawRefunable(tempData)
}
