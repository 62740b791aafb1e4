/*
 * Renders a rounded card that tells the user how many subscription requests are left for the
 * chosen booking tab, with an icon at its trailing end that can open a tooltip balloon. The label
 * depends on the tab. The count area shows either a remaining/total fraction or, for members, a
 * struck-through total followed by the word for unlimited. The trailing icon also switches to a
 * badge for members. A transparent tap box is laid over the icon inside a Box and serves as the
 * anchor for one of two remembered balloon builders, chosen from the same four parameters.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.composedClickable
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.compose.setBackgroundColor
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * Preview of the non-member case with zero counts, so the card shows "0/0" next to the question
 * icon.
 */
@Preview(showSystemUi = false, showBackground = true)
@Composable
fun RemainingCountPreView() {
    RemainingCountView(
        bookingPlusTab = BookingPlusTab.OPEN_TEE_SUBSCRIPTION,
        remainingCount = 0,
        totalCount = 0,
        isMembership = false,
    )
}

@Composable
fun RemainingCountView(
    bookingPlusTab: BookingPlusTab,
    remainingCount: Int,
    totalCount: Int,
    isMembership: Boolean,
) {
    // Builder for the membership case. Its right margin of 36 is larger than the other builder's
    // 16, which goes with the wider 60 dp tap box used when isMembership is true. The arrow
    // position 0.895f is a fraction of the balloon width, which puts the arrow near the balloon's
    // right edge, under the trailing icon.
    val balloonMemberShip =
        rememberBalloonBuilder {
            setArrowSize(9)
            setArrowPosition(0.895f)
            setPadding(8)
            setMarginVertical(7) // gap 간격
            setMarginRight(36) // view 와 그림자 오른쪽 끝 간격
            setCornerRadius(4f)
            setBackgroundColor(ColorPalette.COLOR_PRIMARY_600)
            setAutoDismissDuration(3000L) // 3초 후 자동 사라짐
        }

    // Same settings as the membership builder except the right margin; only the builder picked at
    // the Balloon call takes effect.
    val balloonRemain =
        rememberBalloonBuilder {
            setArrowSize(9)
            setArrowPosition(0.895f)
            setPadding(8)
            setMarginVertical(7) // gap 간격
            setMarginRight(16) // view 와 그림자 오른쪽 끝 간격
            setCornerRadius(4f)
            setBackgroundColor(ColorPalette.COLOR_PRIMARY_600)
            setAutoDismissDuration(3000L) // 3초 후 자동 사라짐
        }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Card(
            shape = RoundedCornerShape(6.dp),
            elevation = 0.dp,
            backgroundColor = ColorPalette.COLOR_PRIMARY_200
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 13.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The leading label is chosen by tab: OPEN_TEE_SUBSCRIPTION gives the open-run
                // wording, and every other tab gives the remaining-tee wording.
                Text(
                    text = if (bookingPlusTab == BookingPlusTab.OPEN_TEE_SUBSCRIPTION) "오픈런 청약 가능 횟수 : " else "잔여티 청약 가능 횟수 : ",
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = 12.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )

                // Members see totalCount struck through, followed by the word for unlimited;
                // remainingCount is not displayed at all in this branch.
                if (isMembership) {
                    Text(
                        text = "${totalCount}회",
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = 12.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Medium,
                        textDecoration = TextDecoration.LineThrough, // 취소선
                        textAlign = TextAlign.Center
                    )

                    Text(
                        text = " 무제한",
                        color = ColorPalette.COLOR_PRIMARY_600,
                        fontSize = 12.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                } else {
                    // For non-members, remainingCount 3 and totalCount 5 render as "3" in the
                    // primary colour next to "/5" in gray, reading "3/5". No range check is made,
                    // so negative values or values above the total appear as given.
                    Text(
                        text = "${remainingCount}",
                        color = ColorPalette.COLOR_PRIMARY_600,
                        fontSize = 12.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )

                    Text(
                        text = "/$totalCount",
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = 12.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                }

                // Takes the leftover width in the row so the icon is pushed to the row's end.
                Spacer(modifier = Modifier.weight(1f))

                Image(painter = painterResource(id = if (isMembership) R.drawable.ic_membership_rounding_badge else R.drawable.ic_question), contentDescription = null)
            }
        }

        // The balloon anchor is placed over the card at its vertical centre and end edge. Its 16
        // dp end padding equals the row's horizontal padding, so the transparent box lines up with
        // the trailing icon. The tooltip text also depends on isMembership, and the non-member
        // text repeats totalCount as the monthly base allowance.
        Balloon(
            builder = if (isMembership) balloonMemberShip else balloonRemain,
            balloonContent = {
                Text(
                    text =
                    if (isMembership) "멤버십 회원은 청약 횟수 제한이 없습니다."
                    else "당월 기본 제공횟수 : ${totalCount}회\n청약 신청 시 이미 차감된 횟수는 반환되지 않습니다.",
                    color = Color.White,
                    fontSize = 12.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                )
            },
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 16.dp)
        ) { balloonWindow ->
            Box(modifier = Modifier
                .size(width = if (isMembership) 60.dp else 20.dp, height = 20.dp)
                .background(Color.Transparent)
                .composedClickable {
                    // A tap shows the tooltip below the anchor only when isMembership is false;
                    // the balloon then closes itself after the 3000 ms set in the builder.
                    if (!isMembership) balloonWindow.showAlignBottom()
                })
        }
    }
}
