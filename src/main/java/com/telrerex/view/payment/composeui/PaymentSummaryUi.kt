/*
 * Shows a Compose summary of a booking's partial prepayment. It appears only when payment info is
 * present and the booking's payment method is "PO". It lists the prepayment due for the visitor
 * count, then the coupon and cash deductions, a divider, and the final amount after both
 * deductions. The visitor count and both deductions come from the payment request, and the
 * per-visitor amount comes from the booking info. A preview builds sample payment info and renders
 * the summary with it.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.BigDividerView
import com.telrerex.common.composeui.SmallDividerView
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.TextType2
import com.telrerex.common.composeui.TextType3
import com.dramedex.tf1.telrerex.data.model.payment.BookInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import app.resources.StringResources
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.dpToSp

/**
 * Emits nothing when data is null or the booking's payment method is anything other than "PO", so
 * callers can place it unconditionally in a payment screen.
 */
@Composable
fun UIPrepaymentSummary(
    act: BaseActivity,
    data: PaymentInfo?,
    paymentRequest: PaymentRequest,
) {
    if (data != null) {
        val bookInfo = data.bookInfo

        if (bookInfo.paymentMethod == "PO") {
            // The real visitor count is used only when resType contains "N" or "J" and
            // realVisitorCnt is positive; otherwise the requested visitorCnt is used. For example,
            // resType "N" with realVisitorCnt 3 and visitorCnt 4 gives 3, but realVisitorCnt 0
            // falls back to 4.
            val visitorCnt = if ((paymentRequest.resType.contains("N") || paymentRequest.resType.contains("J")) && paymentRequest.realVisitorCnt > 0) {
                paymentRequest.realVisitorCnt
            } else {
                paymentRequest.visitorCnt
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
            ) {
                BigDividerView()
                TextType1(
                    text = "최종 부분선결제 정보",
                    fontSize = dpToSp(16.dp),
                    modifier = Modifier
                        .padding(start = 20.dp)
                )

                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp, top = 16.dp)
                ) {
                    TextType2(
                        text = "예약 시 부분선결제 금액"
                    )
                    // The prepayment total is the per-visitor partial amount times the chosen
                    // visitor count, formatted with the default locale's grouping separator and a
                    // won suffix: 30000 × 3 gives "90,000원".
                    TextType3(
                        text = String.format("%,d원", (bookInfo.partialPaymentAmount * visitorCnt)),
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp, top = 10.dp)
                ) {
                    TextType2(
                        text = stringResource(StringResources.payment_summary_coupon_discount_title)
                    )
                    // A zero coupon discount shows as "0원" without a sign; any other value is
                    // formatted and then prefixed with a minus, so 5000 shows as "-5,000원".
                    TextType3(
                        text = if (paymentRequest.couponDiscount == 0L) {
                            "0원"
                        } else {
                            String.format("-%s", String.format("%,d원", paymentRequest.couponDiscount))
                        },
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp, top = 10.dp)
                ) {
                    TextType2(
                        text = stringResource(StringResources.payment_summary_use_cash_title)
                    )
                    // Same rule as the coupon row: zero cash shows "0원", while 10000 shows
                    // "-10,000원".
                    TextType3(
                        text = if (paymentRequest.cashDiscount == 0L) {
                            "0원"
                        } else {
                            String.format("-%s", String.format("%,d원", paymentRequest.cashDiscount))
                        },
                    )
                }

                Box(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp)
                ) {
                    SmallDividerView()
                }

                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp)
                ) {

                    TextType1(
                        text = "최종 부분선결제 금액",
                        fontSize = dpToSp(14.dp)
                    )
                    // The final amount recomputes the prepayment total and subtracts both
                    // deductions, so it stays consistent with the rows above: 90000 − 5000 − 10000
                    // shows "75,000원".
                    TextType1(
                        text = String.format("%,d원", (bookInfo.partialPaymentAmount * visitorCnt) - paymentRequest.couponDiscount - paymentRequest.cashDiscount),
                        fontSize = dpToSp(16.dp),
                        color = COLOR_KAKAOVX_PRIMARY
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun UIPrepaymentSummaryPreview() {

    // The sample data sets a green fee and a visitor count on the booking info, while the amounts
    // shown come from partialPaymentAmount and the default PaymentRequest.
    val dummyData = PaymentInfo().apply {
        bookInfo = BookInfo().apply {
            resTypes.add("J")
            resTypes.add("N")

            greenFeeDP = "160000"
            greenFeeDC = 160000
            visitorCnt = 4
        }

        golfLockStatus = "0"
        // The method must be "PO" here, or the previewed composable would render nothing.
        bookInfo.paymentMethod = "PO"
    }

    // A PaymentActivity is constructed directly only to satisfy the act parameter for the preview.
    UIPrepaymentSummary(act = PaymentActivity(), data = dummyData, paymentRequest = PaymentRequest())
}
