/*
 * Renders one cancelled booking's payment summary as a collapsible Compose section, built from a
 * single MyBookCancelResult. A header row always shows the cancel amount label and value with an
 * arrow. Tapping it flips a local expanded flag, and only while that flag is true are the detail
 * rows composed: product terms, a price split chosen by paymentMethod, an optional cart fee,
 * discount rows, payment type, cancel reason and a penalty block. A receipt row below sits outside
 * the collapsible part and depends only on receiptYN and resType. Its button hands receiptUrl to
 * ReceiptWebActivity through the passed activity; all other content is read straight from item on
 * every recomposition.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookCancelResult
import com.telrerex.view.common.ReceiptWebActivity
import com.telrerex.view.custom.base.BaseActivity
import java.util.Locale
import app.resources.DrawableIds2
import app.resources.StringResources
import app.theme.ColorPalette
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils

/**
 * Composable for one cancelled booking's payment details. act is used only as the launcher for the
 * receipt screen, and item supplies every label, amount and flag shown. Nothing is written back to
 * item or reported to the caller. The only state is the open or closed flag held inside this
 * function.
 */
@Composable
fun UIBookCancelItemPayInfo(
    act: BaseActivity,
    item: MyBookCancelResult
) {
    // Starts collapsed. The remember call has no key, so the flag is tied to this call's position
    // in the composition, not to item: passing a different item at the same place keeps the
    // current open or closed state. It is plain remember, not rememberSaveable, so it resets to
    // false when the composition is rebuilt from scratch, for example after the activity is
    // recreated.
    var expanded by remember { mutableStateOf(false) }

    // Outer column stacks the header, the optional detail block and the optional receipt section
    // top to bottom, all left-aligned and full width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole header row is the toggle target, not just the arrow. The lambda given to
        // composedClickable inverts expanded, so each tap alternates between showing and hiding
        // the detail column below. SpaceBetween pushes the label to the left edge and the
        // amount-plus-arrow group to the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .composedClickable { expanded = !expanded },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label comes from the server-provided cancelAmountLabelText. orEmpty() turns a
            // null into an empty Text, so the row still lays out and stays tappable when the label
            // is missing.
            Text(
                text = item.cancelAmountLabelText.orEmpty(),
                color = ColorPalette.COLOR_GRAY_1000,
                fontSize = dpToSp(dp = 16.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center,
            )
            // Amount and arrow are wrapped in their own Row so that the outer SpaceBetween treats
            // them as one right-hand block and keeps the 8dp gap between them fixed.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // cancelAmountDP is shown as given, with no number formatting applied here. A null
                // becomes an empty string through orEmpty().
                Text(
                    text = item.cancelAmountDP.orEmpty(),
                    color = ColorPalette.COLOR_PRIMARY_600,
                    fontSize = dpToSp(dp = 16.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )

                // The icon mirrors the flag: down arrow while collapsed, up arrow while expanded,
                // so it always points the way the next tap will move the content. A null
                // contentDescription marks it as decorative for accessibility services, since the
                // amount text already carries the meaning.
                Image(
                    painter = painterResource(id = if (!expanded) DrawableIds2.ic_arrow_down_circle_gray else DrawableIds2.ic_arrow_up_circle_gray),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(18.dp)
                )
            }
        }

        // The detail rows are only composed when expanded is true. Collapsing removes them from
        // the composition entirely rather than hiding them, so nothing inside keeps state between
        // toggles.
        if (expanded) {
            // The 16dp top padding separates the details from the header. Every row below uses
            // SpaceBetween with a grey left label and a dark right value, and most add 7dp top
            // padding of their own.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Static section title for the product rows that follow.
                Text(
                    text = "상품정보",
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = 14.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )

                // Condition row. The label and eventName share the width, so a long event name
                // wraps beneath its own column instead of overlapping the label.
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "조건",
                        color = ColorPalette.COLOR_GRAY_500,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                    // Only this value has start padding and End alignment. The 12dp keeps a
                    // minimum gap from the label when the name is long, and End alignment keeps
                    // wrapped lines flush right.
                    Text(
                        text = item.eventName.orEmpty(),
                        modifier = Modifier.padding(start = 12.dp),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.End,
                    )
                }
                // Visitor row. The value is passed through String.format("%s", ...), which yields
                // the string form of visitorName as is.
                Row(
                    modifier = Modifier
                        .padding(top = 7.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "내장 인원",
                        color = ColorPalette.COLOR_GRAY_500,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = String.format("%s", item.visitorName),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }

                // This and the next block are complements: paymentMethod equal to "PO" shows the
                // on-site and prepaid split, any other value, including null, shows the per-person
                // amount. Exactly one of the two is composed for any item.
                if (item.paymentMethod == "PO") {
                    Row(
                        modifier = Modifier
                            .padding(top = 7.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "현장에서 결제할 상품금액",
                            color = ColorPalette.COLOR_GRAY_500,
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                        // Locale.ROOT fixes the grouping separator to a comma whatever the device
                        // locale, so an onSiteAmount of 30000 renders as 30,000 followed by the
                        // currency suffix.
                        Text(
                            text = String.format(Locale.ROOT, "%,d원", item.onSiteAmount),
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                    }
                    // Prepaid part row, derived rather than read. It shows the total minus the
                    // on-site part, so the two rows of this branch always add up to totalamount.
                    Row(
                        modifier = Modifier
                            .padding(top = 7.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "예약 시 부분선결제 금액",
                            color = ColorPalette.COLOR_GRAY_500,
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                        // Worked case: totalamount 100000 and onSiteAmount 30000 give 70000,
                        // printed as 70,000 plus the suffix. This call passes no Locale, so the
                        // grouping separator follows the device's default locale. If onSiteAmount
                        // is larger than the total, the difference is negative and is printed with
                        // a minus sign.
                        Text(
                            text = String.format("%,d원", item.totalamount - item.onSiteAmount),
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                // Per-person amount path for every paymentMethod other than "PO".
                if (item.paymentMethod != "PO") {
                    Row(
                        modifier = Modifier
                            .padding(top = 7.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "1인 결제금액",
                            color = ColorPalette.COLOR_GRAY_500,
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                        // greenFeeDC is converted with toLong() before numberWithComma and shown
                        // in bold, which marks it as the main price figure of this branch.
                        Text(
                            text = AppUtils.numberWithComma(item.greenFeeDC.toLong()),
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = dpToSp(dp = 14.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                // The cart fee row appears for any nonzero cartFee. Because the check is != 0L
                // rather than > 0, a negative value would also be shown, unlike the discount
                // checks below, which require a positive amount.
                if (item.cartFee != 0L) {
                    Row(
                        modifier = Modifier
                            .padding(top = 7.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // This label uses the dark value colour instead of the grey used by the
                        // other detail labels, so the cart fee reads at the same weight as its
                        // amount.
                        Text(
                            text = "카트비",
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                        Text(
                            text = AppUtils.numberWithComma(item.cartFee),
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = dpToSp(dp = 14.dp),
                            fontWeight = FontWeight.Bold,
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                    }
                }

                // The discount heading is gated on the same three conditions that guard the
                // coupon, grade and cash rows below. The heading therefore appears exactly when at
                // least one discount row will follow, and never above an empty section.
                if (item.userGradeSaleFee > 0 || item.couponFee > 0 || item.useCash > 0L) {
                    Text(
                        text = "할인정보",
                        modifier = Modifier.padding(top = 14.dp),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }
                // Coupon discount row, shown only for a positive couponFee. A zero or negative
                // value hides it.
                if (item.couponFee > 0) {
                    Row(
                        modifier = Modifier
                            .padding(top = 7.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The coupon's own name is preferred. The Elvis fallback supplies a fixed
                        // label only when couponName is null; an empty name is shown as empty.
                        Text(
                            text = item.couponName ?: "쿠폰할인",
                            color = ColorPalette.COLOR_GRAY_500,
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                        // The "-%s" pattern prefixes a minus sign to whatever numberWithComma
                        // returns, so discounts read as deductions. The fixed blue Color sets
                        // discount values apart from the dark amounts above; the same colour is
                        // repeated for the grade and cash rows.
                        Text(
                            text = String.format("-%s", AppUtils.numberWithComma(item.couponFee.toLong())),
                            color = Color(0xFF2E75E9),
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                // Grade discount row, shown only for a positive userGradeSaleFee. It uses the same
                // minus-prefixed, blue format as the coupon row.
                if (item.userGradeSaleFee > 0) {
                    Row(
                        modifier = Modifier
                            .padding(top = 7.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "등급할인",
                            color = ColorPalette.COLOR_GRAY_500,
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                        Text(
                            text = String.format("-%s", AppUtils.numberWithComma(item.userGradeSaleFee.toLong())),
                            color = Color(0xFF2E75E9),
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                // Cash-used row. useCash is compared as a Long and passed to numberWithComma
                // without conversion.
                if (item.useCash > 0L) {
                    Row(
                        modifier = Modifier
                            .padding(top = 7.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "사용 캐시",
                            color = ColorPalette.COLOR_GRAY_500,
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                        // Same minus-prefixed blue formatting as the other two discount rows. A
                        // useCash of 2000 becomes a minus sign followed by numberWithComma's text
                        // for 2000.
                        Text(
                            text = String.format("-%s", AppUtils.numberWithComma(item.useCash)),
                            color = Color(0xFF2E75E9),
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                // The payment type row is always present in the expanded view. Its 16dp top
                // padding opens a new group after the discounts, and resTypeName falls back to an
                // empty string when null.
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "결제 방법",
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = item.resTypeName.orEmpty(),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }

                // The cancel reason appears only when all three codes match at once: resMethod is
                // not "J", resType is "J" and paymentStatus is "C". If any one of them fails, the
                // row is omitted, even when cancelTypeReason has text.
                if (item.resMethod != "J" && item.resType == "J" && item.paymentStatus == "C") {
                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "취소 사유",
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                        // cancelTypeReason is shown as given. orEmpty() keeps a null from
                        // rendering as text.
                        Text(
                            text = item.cancelTypeReason.orEmpty(),
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                // The whole penalty block hangs on penalty being non-null. That includes the
                // penalty amount and refund amount rows further down, so a refund is only listed
                // for items that carry a penalty object. The safe calls on penalty inside the
                // block re-read the property each time and still tolerate null.
                if (item.penalty != null) {
                    Text(
                        text = "위약내용",
                        modifier = Modifier.padding(top = 14.dp),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 14.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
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
                            color = ColorPalette.COLOR_GRAY_500,
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                        // penaltyName and penaltyGfName below both fall back to an empty string,
                        // so their rows are always shown inside the block even when the fields are
                        // missing.
                        Text(
                            text = item.penalty?.penaltyName.orEmpty(),
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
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
                            color = ColorPalette.COLOR_GRAY_500,
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                        Text(
                            text = item.penalty?.penaltyGfName.orEmpty(),
                            color = ColorPalette.COLOR_GRAY_1000,
                            fontSize = dpToSp(dp = 14.dp),
                            fontFamily = VXSPOQAFontFamily,
                            textAlign = TextAlign.Center,
                        )
                    }
                    // The period row is gated on the start date alone. When penaltyStartDate is
                    // present, penaltyEndDate is converted as is, whether or not it holds a value.
                    if (!item.penalty?.penaltyStartDate.isNullOrEmpty()) {
                        // Both dates are passed to stringDateForamtToFormat with the input pattern
                        // yyyyMMdd and the output pattern yyyy.MM.dd. The results are nullable
                        // Strings and are computed only when this branch runs.
                        val startYmd: String?  = AppUtils.stringDateForamtToFormat("yyyyMMdd", "yyyy.MM.dd", item.penalty?.penaltyStartDate)
                        val endYmd: String? = AppUtils.stringDateForamtToFormat("yyyyMMdd", "yyyy.MM.dd", item.penalty?.penaltyEndDate)

                        Row(
                            modifier = Modifier
                                .padding(top = 7.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "예약불가 기간",
                                color = ColorPalette.COLOR_GRAY_500,
                                fontSize = dpToSp(dp = 14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center,
                            )
                            // The two converted dates are joined with a tilde. %s prints any null
                            // result as the word null, so what appears here depends on what the
                            // conversion returns for each end.
                            Text(
                                text = String.format("%s ~ %s", startYmd, endYmd),
                                color = ColorPalette.COLOR_GRAY_1000,
                                fontSize = dpToSp(dp = 14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }

                    // Registration date row, shown only when regDate is non-empty, so a blank
                    // field leaves no empty line.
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
                                color = ColorPalette.COLOR_GRAY_500,
                                fontSize = dpToSp(dp = 14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center,
                            )
                            // regDate is read with the longer yyyyMMddHHmm pattern and written
                            // back as yyyy.MM.dd, so only the day part is shown and the hour and
                            // minute are dropped.
                            Text(
                                text = AppUtils.stringDateForamtToFormat("yyyyMMddHHmm", "yyyy.MM.dd", item.penalty?.regDate),
                                color = ColorPalette.COLOR_GRAY_1000,
                                fontSize = dpToSp(dp = 14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }

                    // Release date row, built the same way as the registration row: hidden when
                    // cancelDate is null or empty.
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
                                color = ColorPalette.COLOR_GRAY_500,
                                fontSize = dpToSp(dp = 14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center,
                            )
                            // cancelDate also carries hours and minutes in its input pattern, and
                            // they are dropped in the yyyy.MM.dd output.
                            Text(
                                text = AppUtils.stringDateForamtToFormat("yyyyMMddHHmm", "yyyy.MM.dd", item.penalty?.cancelDate),
                                color = ColorPalette.COLOR_GRAY_1000,
                                fontSize = dpToSp(dp = 14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                    // Penalty amount row, shown only for a positive penaltyAmount. The value is
                    // converted with toLong() before formatting and carries no minus prefix,
                    // unlike the discount rows.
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
                                color = ColorPalette.COLOR_GRAY_500,
                                fontSize = dpToSp(dp = 14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center,
                            )
                            Text(
                                text = AppUtils.numberWithComma(item.penaltyAmount.toLong()),
                                color = ColorPalette.COLOR_GRAY_1000,
                                fontSize = dpToSp(dp = 14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                    // Refund row for a positive cancelAmount. Because it sits inside the penalty
                    // check, an item without a penalty object never reaches this row, whatever its
                    // cancelAmount.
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
                                color = ColorPalette.COLOR_GRAY_500,
                                fontSize = dpToSp(dp = 14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center,
                            )
                            // cancelAmount goes to numberWithComma directly, with no minus sign
                            // and in the dark value colour.
                            Text(
                                text = AppUtils.numberWithComma(item.cancelAmount),
                                color = ColorPalette.COLOR_GRAY_1000,
                                fontSize = dpToSp(dp = 14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }
        }
        // The receipt section is outside the expanded block, so it shows whether the details are
        // open or closed. It needs receiptYN to be exactly "Y" and resType to have no "H" anywhere
        // in it; a lowercase "y" or any other value hides it.
        if (item.receiptYN == "Y" && !item.resType.contains("H")) {
            // Thin half-transparent divider. The 20dp top padding separates the receipt row from
            // whatever precedes it, either the header when collapsed or the last detail row when
            // expanded.
            Divider(
                color = ColorPalette.COLOR_GRAY_50,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .alpha(0.5f)
            )

            // The receipt title sits on the left and the button on the right, spread apart by
            // SpaceBetween.
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "영수증",
                    color = ColorPalette.COLOR_GRAY_1000,
                    fontSize = dpToSp(dp = 18.dp),
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                )

                // clip comes before background, so the grey fill is drawn with the 4dp rounded
                // corners. The 6dp padding applied after background is inner spacing around the
                // button label.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(ColorPalette.COLOR_GRAY_50)
                        .padding(6.dp)
                        .composedClickable {
                            // 영수증 보기 액션
                            try {
                                // act serves as the launcher for the receipt screen, and
                                // receiptUrl is passed through unchanged. Any exception thrown
                                // while starting it is caught and dropped, so a failure does not
                                // leave the click handler and the screen simply stays as it is.
                                ReceiptWebActivity.startActivity(act, item.receiptUrl)
                            } catch (ex : Exception) {

                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // The button label comes from a string resource, unlike the hard-coded labels
                    // above. maxLines = 1 keeps it on a single line inside the small rounded box.
                    Text(
                        text = stringResource(StringResources.cancel_receipt_confirm_btn_text),
                        color = ColorPalette.COLOR_GRAY_1000,
                        fontSize = dpToSp(dp = 12.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
