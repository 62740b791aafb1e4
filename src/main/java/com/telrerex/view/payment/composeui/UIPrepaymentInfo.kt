/*
 * Renders the partial-prepayment section of the payment screen as a Compose column, and only when
 * payment info is present and its payment method is "PO". It first settles on a visitor count from
 * the request, then shows the total price from AppUtils.getTotalPrice, the amount left to pay on
 * site, the amount prepaid at reservation, and an info notice. The prepaid amount is the
 * per-visitor partial payment times that visitor count, and the on-site amount is the total minus
 * that product. A preview function builds sample data so the section can render in the IDE.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.common.composeui.BigDividerView
import com.telrerex.common.composeui.SmallDividerView
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.TextType2
import com.telrerex.common.composeui.TextType3
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import com.dramedex.tf1.telrerex.data.model.payment.BookInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest

@Composable
fun UIPrepaymentInfo(
    act: BaseActivity,
    paymentInfo: PaymentInfo?,
    paymentRequest: PaymentRequest
) {
    // A null paymentInfo emits no UI at all, so the caller's layout simply has no section here.
    if (paymentInfo == null) {
        return
    } else {

        // Any other payment method, or an empty one, also emits nothing; only the exact string
        // "PO" shows the section.
        if (paymentInfo.bookInfo.paymentMethod == "PO") {

            // Starts from the requested visitor count; both money rows below multiply by this same
            // value, so changing it shifts both amounts together.
            var visitorCnt: Int = paymentRequest.visitorCnt

            // For "N" or "J" reservation types, use the real visitor count when it is set
            if(paymentRequest.resType.contains("N") || paymentRequest.resType.contains("J")){
                // Only a positive realVisitorCnt replaces the count; zero or a negative value
                // keeps the requested count. The check above is a substring match, so any resType
                // containing N or J qualifies.
                if(paymentRequest.realVisitorCnt > 0){
                    visitorCnt = paymentRequest.realVisitorCnt
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BigDividerView()
                // The title sits 20dp in from the start, matching the rows' side padding.
                TextType1(text = "결제 정보", fontSize = 16.dp.dpToSp(), modifier = Modifier.padding(start = 20.dp))

                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, top = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically) {
                    TextType2(stringResource(StringResources.join_payment_total_title_1))
                    // "%,d" inserts grouping separators, so a total of 640000 shows as "640,000원"
                    // in a locale that uses commas.
                    TextType3(text = "%,d원".format(AppUtils.getTotalPrice(act, paymentInfo, paymentRequest = paymentRequest)))
                }


                // The Box insets the divider by 20dp on each side so it lines up with the rows
                // instead of spanning the full width.
                Box(modifier = Modifier.padding(horizontal = 20.dp)){
                    SmallDividerView()
                }

                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically) {
                    TextType2(
                        "현장에서 결제할 상품금액",
                        color = ColorPalette.COLOR_GRAY_1000,
                        weight = FontWeight.Bold
                    )

                    // Worked example: if getTotalPrice returns 640000, partialPaymentAmount is
                    // 10000 and visitorCnt is 4, the on-site amount is 640000 - 40000 = 600000. If
                    // the prepayment product exceeds the total, this value goes negative and is
                    // shown as is.
                    var partialPaymentAmount = AppUtils.getTotalPrice(act, paymentInfo, paymentRequest = paymentRequest) - (paymentInfo.bookInfo.partialPaymentAmount * visitorCnt)

                    TextType3(text = "%,d원".format(partialPaymentAmount), color = ColorPalette.COLOR_KAKAOVX_PRIMARY)
                }


                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically) {
                    TextType2("예약 시 부분선결제 금액",
                        color = ColorPalette.COLOR_GRAY_1000,
                        weight = FontWeight.Bold)
                    // Uses the same product subtracted above, so on-site plus prepaid equals the
                    // total row when getTotalPrice returns the same value on both calls.
                    TextType3(text = "%,d원".format(paymentInfo.bookInfo.partialPaymentAmount * visitorCnt),
                        color = ColorPalette.COLOR_KAKAOVX_PRIMARY)
                }


                // Modifier order matters: the outer padding comes before clip and background, so
                // the gray rounded box is inset from the edges, and the final padding keeps the
                // icon and text 10dp inside it.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 10.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(ColorPalette.COLOR_GRAY_10)
                    .padding(10.dp), horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top){
                    // A null contentDescription marks the icon as decorative, so accessibility
                    // services skip it.
                    Image(painter = painterResource(id = DrawableIds.ic_info_gray),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        contentScale = ContentScale.Fit)
                    // The two sentences are joined with a single space so they flow as one
                    // paragraph, which wraps within the row next to the icon.
                    Text(
                        text = "예약 확정을 위해 총 상품금액 중 일부를 예약 시 부분선결제 합니다." + " " +
                                "골프장 방문 시 현장에서 결제할 상품금액만 청구 되며, 최종 부분선결제한 금액은 예약취소 시 전액 환불됩니다.",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = 10.dp),
                        color = ColorPalette.COLOR_GRAY_400,
                        fontSize = 12.dp.dpToSp(),
                        fontFamily = VXSPOQAFontFamily
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun UIPrepaymentInfoPreview(){
    // Sample data for the preview; paymentMethod is set to "PO" below so the section actually
    // renders.
    var paymentInfo: PaymentInfo = PaymentInfo()

    var bookInfo: BookInfo = BookInfo()
    bookInfo.resTypes.add("J")
    bookInfo.resTypes.add("N")
    bookInfo.greenFeeDP = "160000"
    bookInfo.greenFeeDC = 160000L
    bookInfo.visitorCnt = 4
    bookInfo.paymentMethod = "PO"
    bookInfo.partialPaymentAmount = 10000

    paymentInfo.bookInfo = bookInfo
    paymentInfo.golfLockStatus = "0"

    // Passes a directly constructed PaymentActivity and a default PaymentRequest, so the visitor
    // count and total come from that request's default values.
    UIPrepaymentInfo(act = PaymentActivity(), paymentInfo = paymentInfo, paymentRequest = PaymentRequest())
}
