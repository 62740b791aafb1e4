/*
 * Renders a payment summary card for a booking, or nothing at all when there is no payment info,
 * when bookInfo.isGreenFeeDP() is true, or when the payment method is "PO". Otherwise it stacks
 * rows in a fixed order: the booking total, an optional cart fee, and then the grade, coupon and
 * cash discounts unless the booking's res types include "H". A divider, the final amount and an
 * optional banner follow. Totals come from AppUtils helpers fed the activity, PaymentInfo and
 * PaymentRequest, while discount figures are read directly from the request. A preview builds
 * sample booking data and renders the card with it.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.dpToSp
import app.util.AppUtils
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

/**
 * 결제요약
 *
 * @param activity 결제 Activity
 * @param paymentInfo 결제 정보
 * @param paymentRequest 결제 요청 정보
 */
@Composable
fun UIPaymentSummary(activity: BaseActivity, paymentInfo: PaymentInfo?, paymentRequest: PaymentRequest) {
    // A null paymentInfo skips the whole block, so no Column is emitted and the card takes up no
    // space.
    paymentInfo?.let { info ->
        if (info.bookInfo.isGreenFeeDP() || info.bookInfo.paymentMethod == "PO") {
            // Because let is inline, this return leaves UIPaymentSummary itself, not just the
            // lambda, so nothing below is composed for these bookings.
            return
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The thick divider is the first child, so the card is always visually separated from
            // whatever sits above it.
            BigDividerView()

            // 결제요약 타이틀
            TextType1(
                text = stringResource(id = R.StringResources.payment_summary_title),
                fontSize = dpToSp(16.dp),
                modifier = Modifier.padding(start = 20.dp),
            )

            // 결제금액
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        top = 16.dp,
                        end = 20.dp,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only a resType of exactly "N" picks the _n title; any other value falls to the
                // _1 variant.
                val totalTitleId = if ("N" == paymentRequest.resType) {
                    R.StringResources.join_payment_total_title_n
                } else {
                    R.StringResources.join_payment_total_title_1
                }
                TextType2(text = stringResource(id = totalTitleId))

                // The "%,d" pattern adds grouping separators from the default locale, so 160000
                // becomes "160,000원". The helper must return an integer type for this pattern to
                // format.
                TextType3(
                    text = String.format("%,d원", AppUtils.getTotalPrice(activity, info, paymentRequest)),
                )
            }

            // 카트비
            if (info.bookInfo.opResCartFeeYN == "Y") {
                // This row appears only when opResCartFeeYN is exactly "Y"; "y", "N" or null hide
                // it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 20.dp,
                            top = 10.dp,
                            end = 20.dp
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This uses the same "N" switch as the total title above, so both rows change
                    // wording together; keep the two conditions in step.
                    val cartFeeTitleId = if ("N" == paymentRequest.resType) {
                        R.StringResources.join_payment_total_cartfee_title_n
                    } else {
                        R.StringResources.join_payment_total_cartfee_title_1
                    }
                    TextType2(text = stringResource(id = cartFeeTitleId))

                    TextType3(
                        text = String.format("%,d원", AppUtils.getTotalCartFee(activity, info, paymentRequest)),
                    )
                }
            }

            // 그레이드, 쿠폰, 캐시 (예약타입 H 제외)
            if (!AppUtils.isContainResType(info.bookInfo, "H")) {
                // A null discountOptions hides only the grade row; the coupon and cash rows below
                // are still drawn.
                info.discountOptions?.let { option ->
                    if (option.gradeStatus == "0") {
                        // The grade row is shown only when gradeStatus is the string "0".
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 20.dp,
                                    top = 10.dp,
                                    end = 20.dp
                                ),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            TextType2(text = stringResource(id = R.StringResources.payment_summary_grade_title))

                            // Zero is shown as plain "0원" with no minus sign, while a discount of
                            // 5000 becomes "-5,000원" to mark it as a deduction.
                            TextType3(
                                text = if (paymentRequest.gradeDiscount == 0L) {
                                    "0원"
                                } else {
                                    "-${String.format("%,d원", paymentRequest.gradeDiscount)}"
                                },
                            )
                        }
                    }
                }

                // 쿠폰적용
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 20.dp,
                            top = 10.dp,
                            end = 20.dp
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Unlike the grade row, the coupon row is drawn whenever the booking is not
                    // type H, even when no coupon is applied.
                    TextType2(text = stringResource(id = R.StringResources.payment_summary_coupon_discount_title))

                    TextType3(
                        text = if (paymentRequest.couponDiscount == 0L) {
                            "0원"
                        } else {
                            "-${String.format("%,d원", paymentRequest.couponDiscount)}"
                        },
                    )
                }

                // 캐시사용금액
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 20.dp,
                            top = 10.dp,
                            end = 20.dp
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The cash row follows the same rule as the coupon row: always shown for non-H
                    // bookings, with "0원" when unused.
                    TextType2(text = stringResource(id = R.StringResources.payment_summary_use_cash_title))

                    TextType3(
                        text = if (paymentRequest.cashDiscount == 0L) {
                            "0원"
                        } else {
                            "-${String.format("%,d원", paymentRequest.cashDiscount)}"
                        },
                    )
                }
            }

            // 구분선
            Box(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        end = 20.dp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Wrapping the divider in a padded Box insets it 20dp from each edge, matching the
                // text rows rather than spanning the full card.
                SmallDividerView()
            }

            // 전체 결제금액
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        end = 20.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This row has no top padding, so it sits directly under the thin divider.
                TextType1(
                    text = stringResource(id = R.StringResources.payment_summary_all_title),
                    fontSize = dpToSp(14.dp),
                )

                // The final amount comes from updatePrice, a separate calculation from the
                // getTotalPrice figure shown in the first row. It is emphasized with the primary
                // color and a larger size.
                TextType1(
                    text = String.format("%,d원", AppUtils.updatePrice(activity, info, paymentRequest)),
                    fontSize = dpToSp(16.dp),
                    color = COLOR_KAKAOVX_PRIMARY,
                )
            }

            // 자투리 게시 배너
            if (info.cartFeeJaturi) {
                // FillWidth scales the banner to the padded width and keeps its aspect ratio for
                // the height. With a null contentDescription, accessibility services treat it as
                // decorative.
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 20.dp,
                            end = 20.dp,
                            top = 20.dp
                        ),
                    painter = painterResource(id = R.DrawableIds2.ic_payment_cartfee_jaturi),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth
                )
            }

        }
    }
}

/**
 * The preview renders the card with sample data so its layout can be checked in the IDE.
 */
@Preview(showBackground = true)
@Composable
fun UIPaymentSummaryPreview() {
    // The sample booking has the res types "J" and "N", neither of which is "H". It has a green
    // fee of 160000 and four visitors.
    val info = PaymentInfo().apply {
        bookInfo = BookInfo().apply {
            resTypes.add("J")
            resTypes.add("N")

            greenFeeDP = "160000"
            greenFeeDC = 160000L
            visitorCnt = 4
        }
        golfLockStatus = "0"
    }

    // PaymentActivity is constructed directly and only serves as the BaseActivity argument that
    // the AppUtils price helpers receive.
    val activity = PaymentActivity()
    // A default PaymentRequest supplies whatever resType and discount values its constructor sets.
    UIPaymentSummary(activity, info, PaymentRequest())
}
