/*
 * Builds a full-screen Compose notice that a fee or deposit tied to a booking has not been paid.
 * It reads the payment info held by AutoPayViewModel and uses the service type and goods code to
 * choose a set of texts. Those texts fill a header, an explanation, an illustration and a
 * three-row summary card. The close icon may fire a deep link, depending on the launching
 * activity's payload, and then runs the caller's back handler. The bottom button only hands off to
 * the auto-pay destination through the NavController.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.resources.R
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

@Composable
fun UISubscriptionMissPreView() {

}

/**
 * Renders the unpaid-payment screen. act supplies the deep-link payload and the context for
 * redirects, vm supplies the payment info, navController moves on to the auto-pay view and
 * onBackPressed runs whenever the close icon is tapped.
 */
@Composable
fun UISubscriptionMissView(
    act: AutoPayActivity,
    vm: AutoPayViewModel,
    navController: NavController,
    onBackPressed: () -> Unit,
) {
    // Read once per composition, and every label below is derived from this snapshot, so all texts
    // on screen come from the same payment info.
    val kgpayMentInfo = vm.kgpaymentInfo.value

    // The four flags are mutually exclusive because each compares serviceType for equality, and
    // the two JOIN flags also need different goodsCode values. A JOIN with any other goodsCode, or
    // any unknown serviceType, leaves all four false, and every text then falls back to "-".
    val isOpen = kgpayMentInfo.paymentInfo.serviceType == "OPEN"
    val isReopen = kgpayMentInfo.paymentInfo.serviceType == "REOPEN"
    val isJoinCo = kgpayMentInfo.paymentInfo.serviceType == "JOIN" && kgpayMentInfo.paymentInfo.goodsCode == "JO_CO"
    val isJoinRe = kgpayMentInfo.paymentInfo.serviceType == "JOIN" && kgpayMentInfo.paymentInfo.goodsCode == "JO_RE"

    // Header text with an embedded line break. For example, serviceType "JOIN" with goodsCode
    // "JO_RE" sets only isJoinRe, so the branch that mentions a deposit is chosen rather than the
    // usage-fee one.
    val title = if(isOpen){
        "오픈런 청약 당첨 수수료가\n아직 지불되지 않았어요"
    }else if(isReopen){
        "잔여티 청약 당첨 수수료가\n아직 지불되지 않았어요"
    }else if(isJoinCo){
        "조인 이용 수수료가\n아직 지불되지 않았어요"
    }else if(isJoinRe){
        "신청 이행 보증금이\n아직 지불되지 않았어요"
    }else{
        "-"
    }

    // Second line under the header, chosen by the same four-way branch so it always matches the
    // title's case.
    val description = if(isOpen){
        "결제 수단을 한번 더 확인하시어\n오픈런 청약 당첨 수수료를 지불해주시기 바랍니다."
    }else if(isReopen){
        "결제 수단을 한번 더 확인하시어\n잔여티 청약 당첨 수수료를 지불해주시기 바랍니다."
    }else if(isJoinCo){
        "결제 수단을 한번 더 확인하시어\n조인 이용 수수료를 지불해주시기 바랍니다."
    }else if(isJoinRe){
        "결제 수단을 한번 더 확인하시어\n신청 이행 보증금을 지불해주시기 바랍니다."
    }else{
        "-"
    }

    // Bold caption at the top of the summary card. It follows the same case order as the title.
    val historyTitle = if(isOpen){
        "오픈런 청약 당첨 내역"
    }else if(isReopen){
        "잔여티 청약 당첨 내역"
    }else if(isJoinCo){
        "조인 이용 내역"
    }else if(isJoinRe){
        "조인 신청 취소 내역"
    }else{
        "-"
    }

    // Card rows are "label|value" pairs, split on '|' when rendered
    val golfInfo = if(isOpen){
        "골프장 명|${kgpayMentInfo.resInfo.golfInfoName}"
    }else if(isReopen){
        "골프장 명|${kgpayMentInfo.resInfo.golfInfoName}"
    }else if(isJoinCo){
        "골프장 명|${kgpayMentInfo.resInfo.golfInfoName}"
    }else if(isJoinRe){
        "골프장 명|${kgpayMentInfo.resInfo.golfInfoName}"
    }else{
        "-"
    }

    // OPEN and REOPEN format bookDate alone with one helper. Both JOIN cases format bookDate and
    // bookTime with separate helpers and join them with a space, so the date row's label and value
    // layout differ between the two families.
    val dateInfo = if(isOpen){
        "예약 날짜|${AppUtils.getFormatDateMMDDHourMinute3(kgpayMentInfo.resInfo.bookDate)}"
    }else if(isReopen){
        "예약 날짜|${AppUtils.getFormatDateMMDDHourMinute3(kgpayMentInfo.resInfo.bookDate)}"
    }else if(isJoinCo){
        "라운드 일자|${AppUtils.getFormatDate3_2(kgpayMentInfo.resInfo.bookDate)} ${
            AppUtils.getFormatTime(kgpayMentInfo.resInfo.bookTime)
        }"
    }else if(isJoinRe){
        "라운드 일자|${AppUtils.getFormatDate3_2(kgpayMentInfo.resInfo.bookDate)} ${
            AppUtils.getFormatTime(kgpayMentInfo.resInfo.bookTime)
        }"
    }else{
        "-"
    }

    // For OPEN and REOPEN a colon is inserted at index 2 of bookTime, so "0730" shows as "07:30".
    // That offset needs bookTime to have at least two characters. The JOIN cases show targetCnt
    // with a count suffix and use different labels for usage and cancellation.
    val timeInfo = if(isOpen){
        "예약 시간대|${StringBuilder(kgpayMentInfo.resInfo.bookTime).insert(2, ":")}"
    }else if(isReopen){
        "예약 시간대|${StringBuilder(kgpayMentInfo.resInfo.bookTime).insert(2, ":")}"
    }else if(isJoinCo){
        "이용 인원|${kgpayMentInfo.resInfo.targetCnt}명"
    }else if(isJoinRe){
        "신청 취소 인원|${kgpayMentInfo.resInfo.targetCnt}명"
    }else{
        "-"
    }

    // Padding is applied before background, so the top 17dp gap is not painted white by this
    // modifier.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 17.dp)
            .background(
                color = Color.White
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Aligned to the end inside the start-aligned column, so the close icon sits at the top
        // right with a 20dp inset.
        Icon(
            painter = painterResource(id = R.drawable.ic_close_round_black),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 20.dp)
                .align(Alignment.End)
                .composedClickable {
                    // The redirect happens only when the activity's payload marks the launch as a
                    // deep link. Otherwise the tap goes straight to the back handler.
                    if (act.mPayload.isDeepLink) {
                        // Only "OPEN" gets the requestBrileMex link. Every other serviceType goes
                        // to requestReBrileMex, including "REOPEN", both "JOIN" kinds and
                        // unrecognized values.
                        if (kgpayMentInfo.paymentInfo.serviceType == "OPEN") {
                            val mDeepLink =
                                "sampleapp://deeplink.example?type=requestBrileMex"
                            DeepLinkHelper.redirectDeeplink(
                                act,
                                mDeepLink
                            )
                        } else {
                            val mDeepLink =
                                "sampleapp://deeplink.example?type=requestReBrileMex"
                            DeepLinkHelper.redirectDeeplink(
                                act,
                                mDeepLink
                            )
                        }
                    }
                        // Runs on every tap, after any deep-link redirect has been issued.
                        onBackPressed()
                },
        )

        // This spacer and the one after the content column share the leftover height equally,
        // which vertically centres the content column between the close icon and the pay button.
        Spacer(modifier = Modifier.weight(1F))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp)
                .background(
                    color = Color.White
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Top padding of 45dp separates the bold title from the spacer region above. Its line
            // break comes from the text itself.
            Text(
                text = title,
                modifier = Modifier.padding(top = 45.dp),
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = 20.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                fontWeight = FontWeight.Bold,
            )

            // Regular-weight explanation, 12dp below the title.
            Text(
                text = description,
                modifier = Modifier.padding(top = 12.dp),
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
            )

            // Centred on its own with align, even though the parent column aligns children to the
            // start.
            Image(
                painter = painterResource(id = R.drawable.ic_missing_pay),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 40.dp)
                    .align(Alignment.CenterHorizontally)
            )

            // Elevation is zero, so the card is outlined only by its 1dp border over a light fill.
            Card(
                modifier = Modifier
                    .padding(top = 47.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(4.dp),
                backgroundColor = ColorPalette.COLOR_GRAY_5,
                border = BorderStroke(1.dp, ColorPalette.COLOR_GRAY_50),
                elevation = 0.dp
            ) {

                // The 16dp inner padding applies to the caption, the divider and all three rows
                // alike.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        text = historyTitle,
                        color = ColorPalette.COLOR_GRAY_600,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                    )

                    // Height and colour are set through modifiers; the divider's own colour
                    // parameter is left at its default.
                    Divider(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .height(1.dp)
                            .background(
                                color = ColorPalette.COLOR_GRAY_100
                            )
                    )

                    // Each row puts the label on the left, and a weighted spacer pushes the value
                    // to the right edge. For the "-" fallback, splitting gives the single item
                    // "-", so both sides show "-".
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only the text before the first '|' becomes the label.
                        Text(
                            text = golfInfo.split("|").firstOrNull() ?: "",
                            color = ColorPalette.COLOR_GRAY_500,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                        )
                        Spacer(modifier = Modifier.weight(1F))
                        // Only the text after the last '|' is shown, so a value that itself
                        // contains '|' would keep just its final segment.
                        Text(
                            text = golfInfo.split("|").lastOrNull() ?: "",
                            color = ColorPalette.COLOR_GRAY_400,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                        )
                    }

                    // Same label/value layout as the first row, with 10dp rather than 12dp above
                    // it.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = dateInfo.split("|").firstOrNull() ?: "",
                            color = ColorPalette.COLOR_GRAY_500,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                        )
                        Spacer(modifier = Modifier.weight(1F))
                        Text(
                            text = dateInfo.split("|").lastOrNull() ?: "",
                            color = ColorPalette.COLOR_GRAY_400,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                        )
                    }

                    // Third row. It shows the time slot for OPEN/REOPEN or a head count for the
                    // JOIN cases, depending on what timeInfo holds.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = timeInfo.split("|").firstOrNull() ?: "",
                            color = ColorPalette.COLOR_GRAY_500,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily,
                        )
                        Spacer(modifier = Modifier.weight(1F))
                        Text(
                            text = timeInfo.split("|").lastOrNull() ?: "",
                            color = ColorPalette.COLOR_GRAY_400,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                        )
                    }
                }
            }
        }

        // Pairs with the spacer above the content column so both gaps grow equally on tall
        // screens.
        Spacer(modifier = Modifier.weight(1F))

        // The 30dp top padding comes before the background, so only the area under the label is
        // filled with the primary colour.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 30.dp)
                .background(
                    color = ColorPalette.COLOR_PRIMARY_600
                )
                .composedClickable {
                    // No payment call happens here; the button only navigates to the auto-pay
                    // view's destination through the NavController.
                    navController.navigate(AutoPayViewModel.AutoPayDestination.UI_SUBSCRIPTION_MISS_AUTO_PAY_VIEW.destination)
                }
        ) {
            // Vertical padding on the text sets the button's height, and the Box wraps it.
            Text(
                text = "결제하기",
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 20.dp)
                    .fillMaxWidth(),
                color = Color.White,
                fontSize = 16.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }
}
