/*
 * Renders the payment summary for one booking from a single MyBookResult, as a vertical list of
 * label/value rows ending in a divider and a highlighted total. Each row is shown or hidden only
 * by fields of the item, and most blocks branch on whether paymentMethod equals "PO". For "PO" the
 * composable derives the amounts itself: the on-site amount, the prepaid remainder and the final
 * total. For other methods it shows strings the item already holds, such as greenFeeString and
 * amountDP. Refund-per-hole and penalty sections appear only when holeout is positive or penalty
 * is non-null, and the cash-save row sits inside the penalty section.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.COLOR_GRAY_100
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_500
import app.theme.COLOR_PRIMARY_600
import app.theme.COLOR_RED_EA5656
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.data.model.mybook.Penalty

/**
 * Stateless composable: it keeps no remembered state, so every recomposition rebuilds the rows
 * from the current item. Row order here is the on-screen order.
 */
@Composable
fun UIBookItemPayInfo(item: MyBookResult) {

    // The 16dp top padding separates the block from what sits above it. The first row that may
    // follow, the payment-method row, has no top padding of its own.
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The payer row needs both conditions: isPastMidaZo must be true and resType must be
        // exactly "J". If either fails, the list starts directly with the payment-method row.
        if (item.isPastMidaZo && item.resType == "J"){
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The label stays in gray and the value in bold black. Arrangement.SpaceBetween on
                // the Row pushes the label to the left edge and the value to the right edge, and
                // every row below follows the same pattern.
                Text(
                    text = "결제자",
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(dp = 14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left
                )
                // A null payer name shows as an empty value while the label still shows.
                Text(
                    text = item.opResBookPayName ?: "",
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = 14.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Right
                )
            }
            // The spacer is needed because the payment-method row below carries no top padding.
            // Without it, the payer and payment-method rows would touch.
            Spacer(
                modifier = Modifier
                    .height(12.dp)
            )
        }

        // This row is always shown and has no conditions. A null resTypeName leaves the value side
        // blank.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "결제 방법",
                color = COLOR_GRAY_500,
                fontSize = dpToSp(dp = 14.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Left
            )
            Text(
                text = item.resTypeName ?: "",
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(dp = 14.dp),
                fontWeight = FontWeight.Bold,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Right
            )
        }

        // The "PO" and non-"PO" blocks below test the same field in opposite ways, so exactly one
        // of the two is composed. That block is either the on-site and prepaid pair or the
        // per-person amount.
        if (item.paymentMethod=="PO"){

            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Each following row adds 12dp of top padding to space itself from the row above.
                Text(
                    text = "현장에서 결제할 상품금액",
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(dp = 14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left
                )
                // "%,d" inserts grouping separators taken from the default locale and "원" is
                // appended. For example, an onSiteAmount of 150000 renders as "150,000원" under a
                // comma-grouping locale.
                Text(
                    text = "%,d원".format(item.onSiteAmount),
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = 14.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Right
                )
            }

            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // This label is shown only for "PO" and pairs with the on-site row above. Together
                // the two split totalamount into a paid-now part and a pay-later part.
                Text(
                    text = "예약 시 부분선결제 금액",
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(dp = 14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left
                )
                // The prepaid part is not stored on the item; it is derived as totalamount minus
                // onSiteAmount. For example, 200000 − 150000 gives "50,000원". If onSiteAmount
                // exceeds totalamount, the result is negative and is shown with a minus sign.
                Text(
                    text = "%,d원".format(item.totalamount - item.onSiteAmount),
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = 14.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Right
                )
            }

        }

        // This is the complement of the "PO" test above. A null or any other paymentMethod lands
        // here.
        if (item.paymentMethod!="PO"){
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "1인 결제금액",
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(dp = 14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left
                )
                // The per-person amount is used as a ready-made string from the item. It is not
                // formatted here, unlike the "PO" amounts.
                Text(
                    text = item.greenFeeString,
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = 14.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Right
                )
            }
        }

        // The cart fee row needs the "Y" flag and a nonzero cartFee. A fee of 0 is hidden even
        // when the flag is "Y", while a negative fee would still be shown.
        if (item.opResCartFeeYN == "Y" && item.cartFee != 0L) {
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "카트비",
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(dp = 14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left
                )
                // The cart fee is formatted with AppUtils.numberWithComma. Unlike the "%,d원" rows,
                // no "원" suffix is added here.
                Text(
                    text = AppUtils.numberWithComma(item.cartFee),
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = 14.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Right
                )
            }
        }

        // The coupon row appears only for a positive couponFee. Its look then depends on the
        // payment method: "PO" gets a prefixed label and a gray amount, and other methods get a
        // plain label and a red amount.
        if (item.couponFee > 0) {
            if (item.paymentMethod=="PO"){
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // For "PO" the label is prefixed with "ㄴ", whether it comes from couponName or
                    // the fallback text. The fallback is used only when couponName is null; an
                    // empty name yields just "ㄴ".
                    Text(
                        text = item.couponName?.let { "ㄴ"+it } ?: "ㄴ쿠폰할인",
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Left
                    )
                    // couponFee is converted to Long for numberWithComma and shown with a leading
                    // "-". For example, 5000 becomes "-" followed by the formatted 5000.
                    Text(
                        text = "-%s".format(AppUtils.numberWithComma(item.couponFee.toLong())),
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Right
                    )
                }
            }else{
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Outside "PO", the coupon name is shown without a prefix, and the fallback
                    // label is used only for a null name.
                    Text(
                        text = item.couponName ?: "쿠폰할인",
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Left
                    )
                    // The amount text is the same as in the "PO" branch; only the color differs,
                    // which is red here.
                    Text(
                        text = "-%s".format(AppUtils.numberWithComma(item.couponFee.toLong())),
                        color = COLOR_RED_EA5656,
                        fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Right
                    )
                }
            }
        }

        // The grade discount has a single layout for all payment methods, unlike the coupon and
        // cash rows. It is shown only when userGradeSaleFee is positive.
        if (item.userGradeSaleFee > 0) {
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "등급할인",
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(dp = 14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Left
                )
                // The discount is shown negated and in red, formatted the same way as the coupon
                // amount.
                Text(
                    text = "-%s".format(AppUtils.numberWithComma(item.userGradeSaleFee.toLong())),
                    color = COLOR_RED_EA5656,
                    fontSize = dpToSp(dp = 14.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Right
                )
            }
        }

        // Used cash follows the same two-way split as the coupon row: "PO" gets a "ㄴ"-prefixed
        // label and a gray amount, and other methods get a plain label and a red amount. Zero or
        // negative useCash hides the row.
        if (item.useCash > 0L) {
            if (item.paymentMethod=="PO"){
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "ㄴ사용 캐시",
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Left
                    )
                    // useCash is passed to numberWithComma directly, without the toLong conversion
                    // the coupon and grade amounts need.
                    Text(
                        text = "-%s".format(AppUtils.numberWithComma(item.useCash)),
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Right
                    )
                }
            }else{
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "사용 캐시",
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Left
                    )
                    // The text is the same as in the "PO" branch; only the red color differs.
                    Text(
                        text = "-%s".format(AppUtils.numberWithComma(item.useCash)),
                        color = COLOR_RED_EA5656,
                        fontSize = dpToSp(dp = 14.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Right
                    )
                }
            }
        }

        // The per-hole settlement section is composed only when holeout is positive. Its header
        // and round line are bare Texts rather than Rows, so they sit at the Column's start
        // alignment.
        if (item.holeout > 0) {
            Text(
                modifier = Modifier
                    .padding(top = 14.dp),
                text = "홀별정산",
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(dp = 14.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )

            // holeout is inserted through %s. For example, a holeout of 9 renders as "라운드:9홀".
            Text(
                text = "라운드:%s홀".format(item.holeout),
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(dp = 14.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )

            // The loop always emits exactly three rows, one for each numbered refund slot on the
            // item. A slot whose type and amount are both null still produces a row with two empty
            // texts.
            for (i in 0..2) {
                // Both variables are reset to null at the start of each pass, so one slot's values
                // never carry into the next. The when covers indices 0 to 2, matching the loop
                // range.
                var refundType: String? = null
                var refundAmount: Number? = null
                when (i) {
                    0 -> {
                        refundType = item.refundType1
                        refundAmount = item.refundAmount1
                    }
                    1 -> {
                        refundType = item.refundType2
                        refundAmount = item.refundAmount2
                    }
                    2 -> {
                        refundType = item.refundType3
                        refundAmount = item.refundAmount3
                    }
                }

                Row(
                    modifier = Modifier
                        .padding(top = 7.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // A null refund type shows as an empty string.
                    Text(
                        text = refundType.orEmpty(),
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                    // The amount passes through toInt() before toLong(), so any fractional part is
                    // dropped before formatting. For example, a Double of 1500.9 is formatted as
                    // 1500. A value beyond the Int range is narrowed by toInt() first. A null
                    // amount shows as empty.
                    Text(
                        text = refundAmount?.let { it -> AppUtils.numberWithComma(it.toInt().toLong()) }.orEmpty(),
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // The penalty section and everything nested in it are skipped when penalty is null. This
        // includes the penalty amount, refund amount and cash-save rows, even when those amounts
        // are positive.
        if (item.penalty!=null) {
            Text(
                modifier = Modifier
                    .padding(top = 14.dp),
                text = "위약내용",
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(dp = 14.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )

            Row(
                modifier = Modifier
                    .padding(top = 7.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "위약구분",
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(dp = 14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
                // penalty is read again with ?. on each use rather than captured once, so a null
                // name or a null penalty yields an empty value.
                Text(
                    text = item.penalty?.penaltyName ?: "",
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = 14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }

            Row(
                modifier = Modifier
                    .padding(top = 7.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "예약불가 골프장",
                    color = COLOR_GRAY_500,
                    fontSize = dpToSp(dp = 14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
                // Same fallback as the penalty name: a null course name shows as an empty value.
                Text(
                    text = item.penalty?.penaltyGfName ?: "",
                    color = COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = 14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }

            // Only the start date decides whether the period row is shown. The end date is
            // converted whether or not it is present, and whatever stringDateForamtToFormat
            // returns for it is placed after the "~".
            if (!item.penalty?.penaltyStartDate.isNullOrEmpty()) {
                // Both dates are converted from a compact eight-digit pattern to a dotted pattern.
                // For example, a "yyyyMMdd" value becomes "yyyy.MM.dd" with the same digits split
                // by dots.
                val startDate = AppUtils.stringDateForamtToFormat(
                    "yyyyMMdd",
                    "yyyy.MM.dd",
                    item.penalty?.penaltyStartDate
                )
                val endDate = AppUtils.stringDateForamtToFormat(
                    "yyyyMMdd",
                    "yyyy.MM.dd",
                    item.penalty?.penaltyEndDate
                )

                Row(
                    modifier = Modifier
                        .padding(top = 7.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "예약불가 기간",
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = "%s ~ %s".format(startDate, endDate),
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // The registration-date row is shown only for a non-empty regDate.
            if (!item.penalty?.regDate.isNullOrEmpty()) {
                Row(
                    modifier = Modifier
                        .padding(top = 7.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "위약등록일",
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                    // The registration date is parsed with a pattern that includes hours and
                    // minutes, but the output pattern keeps only the date. The time of day is
                    // therefore not shown.
                    Text(
                        text = AppUtils.stringDateForamtToFormat(
                            "yyyyMMddHHmm",
                            "yyyy.MM.dd",
                            item.penalty?.regDate
                        ),
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // The cancellation-date row is gated on its own field, independent of the registration
            // date, so either one, both or neither may appear.
            if (!item.penalty?.cancelDate.isNullOrEmpty()) {
                Row(
                    modifier = Modifier
                        .padding(top = 7.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "위약해지일",
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                    // Same conversion as the registration date: the input includes time and the
                    // output keeps only the date.
                    Text(
                        text = AppUtils.stringDateForamtToFormat(
                            "yyyyMMddHHmm",
                            "yyyy.MM.dd",
                            item.penalty?.cancelDate
                        ),
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // The penalty amount row is shown only when penaltyAmount is positive, and only while
            // inside the penalty section.
            if (item.penaltyAmount > 0) {
                Row(
                    modifier = Modifier
                        .padding(top = 7.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "위약금액",
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = AppUtils.numberWithComma(item.penaltyAmount.toLong()),
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // The refund amount row uses the same rule: a positive cancelAmount is needed, and it
            // is still reached only when penalty is non-null.
            if (item.cancelAmount > 0) {
                Row(
                    modifier = Modifier
                        .padding(top = 7.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "환불금액",
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = AppUtils.numberWithComma(item.cancelAmount.toLong()),
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // The cash-save row is nested inside the penalty section, so an item without a penalty
            // never shows saved cash.
            if (item.cashSave > 0) {
                Row(
                    modifier = Modifier
                        .padding(top = 7.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only an exact "N" selects the pending-cash label. Any other value, including
                    // null, shows the already-saved label.
                    Text(
                        text = if(item.cashSaveYN == "N") "적립 예정 캐시" else "적립 캐시",
                        color = COLOR_GRAY_500,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = if (item.resType.contains("N")) {
                            AppUtils.numberWithComma(item.cashSave.toLong())
                        } else {
                            AppUtils.numberWithComma((item.cashSave * item.visitorCnt).toLong())
                        },
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }

        }

        // The divider is always drawn, separating the detail rows from the total row. Its vertical
        // padding adds 16dp above and below.
        Divider(
            modifier = Modifier
                .padding(vertical = 16.dp, horizontal = 0.dp)
                .fillMaxWidth()
                .height(1.dp),
            color = COLOR_GRAY_100
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .composedClickable { },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The total label comes from the item, and a null label leaves this side blank. The
            // label is bold for "PO" and medium weight for other methods.
            Text(
                text = item.amountLabelText ?: "",
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(dp = 16.dp),
                fontWeight = if(item.paymentMethod=="PO") FontWeight.Bold else FontWeight.Medium,
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // For "PO" the total is computed here as totalamount − useCash − couponFee −
                // userGradeSaleFee. For example, 200000 − 10000 − 5000 − 3000 gives "182,000원".
                // The cart fee and onSiteAmount are not part of this sum. Other methods show the
                // stored amountDP string, or an empty value when it is null.
                Text(
                    text = if(item.paymentMethod=="PO") "%,d원".format(item.totalamount-item.useCash-item.couponFee-item.userGradeSaleFee)
                    else item.amountDP ?: "",
                    color = COLOR_PRIMARY_600,
                    fontSize = dpToSp(dp = 16.dp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }

    }

}
