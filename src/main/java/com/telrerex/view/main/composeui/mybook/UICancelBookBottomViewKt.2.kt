package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.COLOR_GRAY_100
import theme.COLOR_GRAY_1000
import theme.COLOR_GRAY_500
import theme.COLOR_NEGATIVE
import theme.COLOR_PRIMARY_600
import theme.COLOR_WHITE
import theme.VXSPOQAFontFamily
import theme.dpToSp
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.telrerex.helper.UserInfoManager

/**
 * Cancel-confirmation content for one booking. It shows the booking summary, the cancel deadline,
 * the payment breakdown, the cancel amount and a refund notice. It reads only from bookResult and
 * the current user id, and it triggers no actions.
 */
@Composable
fun UICancelBookStepInfo(bookResult: MyBookResult) {
    val scrollState = rememberScrollState()

    // Controls whether the payment breakdown rows are shown. Because it is remembered, once the
    // when block below sets it to true it stays true across recompositions of this call site;
    // nothing here sets it back to false.
    var statePayDutch by remember { mutableStateOf(false) }

    var payDutchAmount = bookResult.amountDP
    val totalAmount = AppUtils.getFormatDEC(bookResult.totalamount.toString()) + "원"
    // Picks the cancel amount text and whether the payment breakdown is shown
    when {
        // resMethod "J" is tested before resType, so it takes precedence over the resType "H"/"J"
        // arms below. This arm leaves statePayDutch untouched.
        bookResult.resMethod?.equals("J", ignoreCase = true) == true -> {
            if (bookResult.resType.equals("H", ignoreCase = true) || bookResult.resType.contains("J")) {
                payDutchAmount = bookResult.amountDP
            } else {
                payDutchAmount = bookResult.amountDP
            }
        }
        bookResult.resType == "H" -> {
            payDutchAmount = bookResult.amountDP
        }
        // For resType "J", only the paying user (opResBookPayUserID equal to the current userId)
        // gets the breakdown. Any other user keeps amountDP as the cancel amount unless the loop
        // below replaces it.
        bookResult.resType == "J" -> {
            val userId = UserInfoManager.getInstance().userInfo.userId
            if (bookResult.opResBookPayUserID != userId) {
                // If any other friend has paymentStatus "W", the cancel amount becomes a formatted
                // zero. Extra matches assign the same value, so how many friends match does not
                // matter.
                bookResult.friends.forEach { kakaoFriend ->
                    if (kakaoFriend.userID != userId && kakaoFriend.paymentStatus != null && kakaoFriend.paymentStatus == "W") {
                        payDutchAmount = AppUtils.numberWithComma(0)
                    }
                }
            } else {
                statePayDutch = true
            }
        }
        else -> {
            // Any other resType shows the breakdown and uses amountDP as the cancel amount.
            statePayDutch = true
            payDutchAmount = bookResult.amountDP
        }
    }

    // Total discount across coupon, grade discount and cash. For example, 3,000 + 2,000 + 1,000 =
    // 6,000. It decides whether the discount rows and the divider appear, and it is subtracted
    // from the PO cancel amount.
    val sumDiscount = bookResult.couponFee + bookResult.userGradeSaleFee + bookResult.useCash

    // Modifier order matters: the padding sits outside the scroll area, and the background is
    // applied inside it, so it scrolls with the content.
    Column(modifier = Modifier
        .padding(start = 20.dp, end = 20.dp)
        .verticalScroll(scrollState)
        .background(COLOR_WHITE)
        .fillMaxWidth()) {

        // A notice banner appears only for isConsignment "B" or "C", compared ignoring case. "B"
        // selects the first text and "C" the second.
        if (bookResult.isConsignment.equals("B", ignoreCase = true) || bookResult.isConsignment.equals("C", ignoreCase = true)) {
            val strNotify = if (bookResult.isConsignment.equals("B", ignoreCase = true)) "오픈런 청약 예약건입니다." else "잔여티 청약 예약건입니다."
            Spacer(modifier = Modifier.height(10.dp))
            Text(text = strNotify,
                color = COLOR_GRAY_500,
                fontSize = 14.dp.dpToSp(),
                fontFamily = VXSPOQAFontFamily)
            Spacer(modifier = Modifier.height(10.dp))

            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = COLOR_GRAY_100))
            Spacer(modifier = Modifier.height(10.dp))
        }
        Text(text = "취소 상품정보",
            color = COLOR_GRAY_1000,
            fontSize = 16.dp.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = VXSPOQAFontFamily)
        Column(modifier = Modifier
            .padding(top = 10.dp, bottom = 10.dp)) {
            Row(modifier = Modifier
                .padding(top = 5.dp, bottom = 5.dp)) {
                Text(text = "골프장명",
                    color = COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily)
                Spacer(modifier = Modifier.weight(1f))
                // The golf course name is limited to one ellipsized line so a long name cannot
                // wrap under the label.
                Text(text = bookResult.golfInfoName?:"",
                    color = COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1)
            }
            Row(modifier = Modifier
                .padding(top = 5.dp, bottom = 5.dp)) {
                Text(text = "라운드일시",
                    color = COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily)
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = AppUtils.stringDateForamtToFormat("yyyyMMddHHmm","yyyy.MM.dd(EEE) HH:mm", String.format("%s%s", bookResult.bookDate, bookResult.bookTime)),
                    color = COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily)
            }
            Row(modifier = Modifier
                .padding(top = 5.dp, bottom = 5.dp)) {
                Text(text = "코스명",
                    color = COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily)
                Spacer(modifier = Modifier.weight(1f))
                Text(text = bookResult.courseName?:"",
                    color = COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily)
            }

            Row(modifier = Modifier
                .padding(top = 5.dp, bottom = 5.dp)) {
                Text(text = "홀정보",
                    color = COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily)
                Spacer(modifier = Modifier.weight(1f))
                // The hole-info label is always shown; its value is omitted when holeCntName is
                // null or empty.
                if (bookResult.holeCntName != null && bookResult.holeCntName!!.isNotEmpty()) {
                    val strName = String.format("%s", bookResult.holeCntName)
                    Text(text = strName,
                        color = COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily)
                }
            }

            Row(modifier = Modifier
                .padding(top = 5.dp, bottom = 5.dp)) {
                Text(text = "이벤트",
                    color = COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily)
                Spacer(modifier = Modifier.weight(1f))
                Text(text = bookResult.eventName?:"",
                    color = COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.End)
            }

            Row(modifier = Modifier
                .padding(top = 5.dp, bottom = 5.dp)) {
                Text(text = "내장인원",
                    color = COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily)
                Spacer(modifier = Modifier.weight(1f))
                Text(text = String.format("%s", bookResult.visitorName),
                    color = COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily)
            }
        }

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color = COLOR_GRAY_100))

        Column(modifier = Modifier
            .padding(top = 10.dp, bottom = 10.dp)) {
            Row(modifier = Modifier
                .padding(top = 10.dp, bottom = 10.dp)) {
                Text(text = "취소 가능기한",
                    color = COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily)
                Spacer(modifier = Modifier.weight(1f))
                Text(text = bookResult.reserveCancelDTFormat?:"",
                    color = COLOR_NEGATIVE,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Right)
            }
            Row(modifier = Modifier.padding(top = 10.dp, bottom = 10.dp)) {
                Text(text = "결제 방법",
                    color = COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily)
                Spacer(modifier = Modifier.weight(1f))
                Text(text = bookResult.resTypeName,
                    color = COLOR_GRAY_1000,
                    fontSize = 14.dp.dpToSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily)
            }
        }

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color = COLOR_GRAY_100))

        Column(modifier = Modifier
            .padding(top = 20.dp, bottom = 20.dp)) {
            Text(text = "결제 정보",
                color = COLOR_GRAY_500,
                fontSize = 16.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily)

            // Everything inside this block depends on statePayDutch. When it is false, only the
            // section title and the cancel amount below are rendered.
            if (statePayDutch) {
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp))

                // Payment method "PO" shows an on-site / partial-prepayment split instead of the
                // total-and-discount rows.
                if (bookResult.paymentMethod == "PO") {
                    Row(modifier = Modifier
                        .padding(top = 5.dp, bottom = 5.dp)) {
                        Text(text = "현장에서 결제할 상품금액",
                            color = COLOR_GRAY_500,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily)
                        Spacer(modifier = Modifier.weight(1f))
                        Text(text = String.format("%,d원", bookResult.onSiteAmount),
                            color = COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily)
                    }

                    Row(modifier = Modifier
                        .padding(top = 5.dp, bottom = 5.dp)) {
                        Text(text = "예약 시 부분선결제 금액",
                            color = COLOR_GRAY_500,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily)
                        Spacer(modifier = Modifier.weight(1f))
                        // Partial prepayment is the total minus the on-site part. For example,
                        // 200,000 - 150,000 renders "50,000원".
                        Text(text = String.format("%,d원", (bookResult.totalamount - bookResult.onSiteAmount)),
                            color = COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily)
                    }
                }

                // The total and total-discount rows appear only for non-PO payments that have some
                // discount. A PO booking shows the split above instead.
                if (sumDiscount > 0 && bookResult.paymentMethod != "PO") {
                    Row(modifier = Modifier
                        .padding(top = 5.dp, bottom = 5.dp)) {
                        Text(text = "결제 금액",
                            color = COLOR_GRAY_500,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily)
                        Spacer(modifier = Modifier.weight(1f))
                        Text(text = String.format("%s원", AppUtils.getFormatDEC(bookResult.totalamount.toString())),
                            color = COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily)
                    }

                    Row(modifier = Modifier
                        .padding(top = 5.dp, bottom = 5.dp)) {
                        val discountAmt = AppUtils.getFormatDEC(sumDiscount.toString()) + "원"
                        Text(text = "총 할인 금액",
                            color = COLOR_GRAY_500,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily)
                        Spacer(modifier = Modifier.weight(1f))
                        // The discount is shown as a positive number after a "(-)" prefix.
                        // Example: a sumDiscount of 6000 renders "(-)6,000원" after getFormatDEC.
                        Text(text = "(-)$discountAmt",
                            color = COLOR_GRAY_1000,
                            fontSize = 14.dp.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily)
                    }
                }

                // The coupon row checks for non-zero, so a negative couponFee also shows. The
                // grade and cash rows below require a value greater than zero.
                if (bookResult.couponFee != 0) {
                    // Under PO, the coupon and cash rows get a leading marker character and a bold
                    // GRAY_1000 amount. Otherwise they render as plain GRAY_500 text.
                    if (bookResult.paymentMethod == "PO") {
                        Row(modifier = Modifier
                            .padding(top = 5.dp, bottom = 5.dp)) {
                            val couponName = "\u3134${bookResult.couponName?:"쿠폰할인"}"
                            Text(text = couponName,
                                color = COLOR_GRAY_500,
                                fontSize = 14.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily)
                            Spacer(modifier = Modifier.weight(1f))
                            Text(text = "-${AppUtils.numberWithComma(bookResult.couponFee)}",
                                color = COLOR_GRAY_1000,
                                fontSize = 14.dp.dpToSp(),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily)
                        }
                    } else {
                        Row(modifier = Modifier
                            .padding(top = 5.dp, bottom = 5.dp)) {
                            // Falls back to a generic coupon label when couponName is null.
                            val couponName = bookResult.couponName?:"쿠폰할인"
                            Text(text = couponName,
                                color = COLOR_GRAY_500,
                                fontSize = 14.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily)
                            Spacer(modifier = Modifier.weight(1f))
                            Text(text = "-${AppUtils.numberWithComma(bookResult.couponFee)}",
                                color = COLOR_GRAY_500,
                                fontSize = 14.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily,
                                fontWeight = FontWeight.Normal)
                        }
                    }
                }

                if (bookResult.userGradeSaleFee > 0) {
                    Row(modifier = Modifier
                        .padding(top = 5.dp, bottom = 5.dp)) {
                        Text(text = "등급할인",
                            color = COLOR_GRAY_500,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily)
                        Spacer(modifier = Modifier.weight(1f))
                        Text(text = "-${AppUtils.numberWithComma(bookResult.userGradeSaleFee)}",
                            color = COLOR_GRAY_500,
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = VXSPOQAFontFamily)
                    }
                }

                if (bookResult.useCash > 0) {
                    if (bookResult.paymentMethod == "PO") {
                        Row(modifier = Modifier
                            .padding(top = 5.dp, bottom = 5.dp)) {
                            val strTitle = "\u3134사용캐시"
                            Text(text = strTitle,
                                color = COLOR_GRAY_500,
                                fontSize = 14.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily)
                            Spacer(modifier = Modifier.weight(1f))
                            Text(text = "-${AppUtils.numberWithComma(bookResult.useCash)}",
                                color = COLOR_GRAY_1000,
                                fontSize = 14.dp.dpToSp(),
                                fontWeight = FontWeight.Bold,
                                fontFamily = VXSPOQAFontFamily)
                        }
                    } else {
                        Row(modifier = Modifier
                            .padding(top = 5.dp, bottom = 5.dp)) {
                            val strTitle = "사용캐시"
                            Text(text = strTitle,
                                color = COLOR_GRAY_500,
                                fontSize = 14.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily)
                            Spacer(modifier = Modifier.weight(1f))
                            Text(text = "-${AppUtils.numberWithComma(bookResult.useCash)}",
                                color = COLOR_GRAY_500,
                                fontSize = 14.dp.dpToSp(),
                                fontFamily = VXSPOQAFontFamily,
                                fontWeight = FontWeight.Normal)
                        }
                    }
                }
            }

            // This condition is equivalent to paymentMethod == "PO" || sumDiscount > 0. The dashed
            // divider does not check statePayDutch, so it can appear even when the breakdown rows
            // are hidden.
            if (bookResult.paymentMethod == "PO" || (bookResult.paymentMethod != "PO" && sumDiscount > 0)) {
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp))

                // Dashed divider above the cancel amount
                Canvas(modifier = Modifier.fillMaxWidth()) {
                    // The line is drawn at y = 0 of the Canvas with 10px dashes and 10px gaps,
                    // starting at phase 0.
                    drawLine(
                        color = COLOR_GRAY_100,
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                    )
                }
            }

            // The PO cancel amount is computed here. Every other payment method shows
            // payDutchAmount from the when block above.
            if (bookResult.paymentMethod == "PO") {
                Row(modifier = Modifier.padding(top = 20.dp)) {
                    Text(text = "결제 취소금액",
                        color = COLOR_GRAY_1000,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily)
                    Spacer(modifier = Modifier.weight(1f))
                    // PO cancel amount is the total minus all discounts. For example, 200,000 -
                    // 6,000 renders "194,000원"; on-site and prepaid parts are not separated here.
                    Text(text = String.format("%,d원", (bookResult.totalamount - sumDiscount)),
                        color = COLOR_PRIMARY_600,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily)
                }
            } else {
                Row(modifier = Modifier.padding(top = 20.dp)) {
                    Text(text = "결제 취소금액",
                        color = COLOR_GRAY_500,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = VXSPOQAFontFamily)
                    Spacer(modifier = Modifier.weight(1f))
                    // This is displayed as is: either amountDP or the zero formatted by
                    // numberWithComma, with no unit appended here.
                    Text(text = payDutchAmount.toString(),
                        color = COLOR_PRIMARY_600,
                        fontSize = 14.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily)
                }
            }
        }

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color = COLOR_GRAY_100))

        Column(modifier = Modifier
            .padding(top = 15.dp, bottom = 15.dp)) {
            Text(text = "취소 / 환불 주의사항",
                color = COLOR_GRAY_500,
                fontSize = 14.dp.dpToSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily)

            // The notice is chosen in this order: PO first, then resType "H", then the default
            // text for everything else. A PO booking with resType "H" therefore gets the PO text.
            val strNotify = if (bookResult.paymentMethod == "PO") {
                "취소/환불 시 최종 부분선결제 금액은 위약금과 무관하게 전액 반환됩니다."
            } else if (bookResult.resType == "H") {
                "취소/환불 시 청약 가능 횟수와 당첨 수수료는 반환되지 않습니다."
            } else {
                "취소/환불 시 사용쿠폰과 사용캐시는 반환되며, 사용 기한 만료 쿠폰 및 캐시는 반환되지 않습니다."
            }

            Row(modifier = Modifier
                .padding(top = 10.dp, bottom = 10.dp)) {
                Text(text = strNotify,
                    color = COLOR_GRAY_500,
                    fontSize = 14.dp.dpToSp(),
                    fontFamily = VXSPOQAFontFamily)
            }
        }
    }
}
