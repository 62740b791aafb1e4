/*
 * Renders a white section listing the benefits in a MembershipWithdrawInfo, with up to three items
 * per row, and renders nothing when the list is empty. The refundableYN flag picks the heading.
 * Any value other than "Y" shows a bold string-resource title above a bordered grey box, while "Y"
 * drops that title and puts a centred two-colour sentence inside the box instead. Each benefit is
 * drawn by UIMembershipBenefitItemView, which receives the same uiState unchanged. A preview
 * function builds sample data to show the layout without the "Y" flag.
 */
package app.membership.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R.StringResources
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.dramedex.tf1.telrerex.data.model.membership.Benefit
import com.dramedex.tf1.telrerex.data.model.membership.MembershipWithdrawInfo
import membership.state.MembershipWithdrawState

/**
 * Only reads uiState and info. The flag is compared with "Y" exactly, so an empty or lowercase
 * value takes the non-"Y" path.
 */
@Composable
fun UIMembershipBenefit(
    uiState: MembershipWithdrawState,
    info: MembershipWithdrawInfo
){

    // An empty benefitList emits no composable, so the section takes up no space.
    if (info.benefitList.isNotEmpty()) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title appears only outside the "Y" case, and the box's top padding repeats the
            // same test: a 24dp gap below the title, or none when there is no title.
            if (info.refundableMembeshipInfo.refundableYN != "Y") {
                Text(
                    text = stringResource(StringResources.membership_withdraw_benefit_title),
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = dpToSp(18.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Start
                )
            }
            // The border is drawn around the grey background, and the last 24dp top padding sits
            // inside the border, so the content starts below it.
            Column(
                modifier = Modifier
                    .padding(top = if (info.refundableMembeshipInfo.refundableYN != "Y") 24.dp else 0.dp)
                    .fillMaxSize()
                    .background(ColorPalette.COLOR_GRAY_5)
                    .clip(RoundedCornerShape(4.dp))
                    .border(1.dp, ColorPalette.COLOR_GRAY_50, RoundedCornerShape(4.dp))
                    .padding(top = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (info.refundableMembeshipInfo.refundableYN == "Y") {
                    // The sentence is built from three appended pieces. Only the middle one, with
                    // its surrounding spaces, gets the primary colour and bold weight, overriding
                    // the Text's own colour and Medium weight.
                    Text(
                        text = buildAnnotatedString {
                            append("멤버십 유지 시")
                            withStyle(
                                style = SpanStyle(
                                    color = ColorPalette.COLOR_PRIMARY_600,
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(" 누릴 수 있는 혜택 ")
                            }
                            append("보여드려요!")
                        },
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Medium,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                    // Keeps the grid 24dp below the sentence. Without the "Y" case, the box's own
                    // top padding is the only gap.
                    Spacer(modifier = Modifier.height(24.dp))
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    // Benefits are laid out three per row
                    for (index in 0 until info.benefitList.size step 3){
                        // The Row sets no width, so it wraps its items and the parent's
                        // CenterHorizontally centres each row. SpaceBetween then has no spare
                        // width to share out.
                        Row (
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // index is always below size, so the first slot is always filled, and
                            // only the second and third checks can stop at the list end. With five
                            // benefits, the row at index 3 gets items 3 and 4, and index+2 = 5
                            // exceeds the last index 4, so the third slot is null.
                            val benefitFirst = if (index <= info.benefitList.size-1)  info.benefitList[index] else null
                            val benefitSecond = if (index+1 <= info.benefitList.size-1) info.benefitList[index+1] else null
                            val benefitThird = if (index+2 <= info.benefitList.size-1) info.benefitList[index+2] else null

                            // A 16dp gap follows only the first and second items, so a full row
                            // has two gaps and no trailing one. A shorter row ends with a gap
                            // after its last item.
                            if (benefitFirst != null) {
                                UIMembershipBenefitItemView(uiState, benefitFirst)
                                Spacer(modifier = Modifier.width(16.dp))
                            }

                            if (benefitSecond != null) {
                                UIMembershipBenefitItemView(uiState, benefitSecond)
                                Spacer(modifier = Modifier.width(16.dp))
                            }

                            if (benefitThird != null) {
                                UIMembershipBenefitItemView(uiState, benefitThird)
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
@Preview(showSystemUi = true, showBackground = true)
fun UIMembershipBenefitPreview(){
    // Default-constructed state and info are used, and the preview changes info's nested refund
    // info and benefit list in place.
    val uiState = MembershipWithdrawState()
    val info = MembershipWithdrawInfo()
    // "N" selects the layout with the title.
    info.refundableMembeshipInfo.refundableYN = "N"
    // Three benefits fill exactly one row: index 0 yields items 0, 1 and 2, and the loop ends.
    info.benefitList.add(
        Benefit().apply {
            benefitUseCnt = "0"
            name = "예약자 그린피\n최대 1만원 환급"
            remark = "http://www.naver.com"
        }
    )
    info.benefitList.add(
        Benefit().apply {
            benefitUseCnt = "0"
            name = "티타임 자동 매칭"
            remark = "http://www.naver.com"
        }
    )
    info.benefitList.add(
        Benefit().apply {
            benefitUseCnt = "0"
            name = "APL 이용권 무료제공"
            remark = "http://www.naver.com"
        }
    )

    UIMembershipBenefit(uiState, info)
}
