/*
 * Renders the discount section of the payment screen, with a coupon selector card, a cash input
 * field and a button that applies the user's whole cash balance. It also holds helpers that work
 * out how much cash may be applied. The composable reads PaymentInfo and PaymentRequest, writes
 * the chosen cash amount straight into paymentRequest.cashDiscount, and then passes the request to
 * refreshConsumer so the caller can recompute totals. Coupon choice goes through the view model
 * (selectedCouponName, selectedCouponSeq, forceRefresh) and a dialog whose result is handled by
 * CouponSelectAction. calculateCash and calculateCashStr limit an amount to both the user's cash
 * balance and the payable total left after grade and coupon discounts.
 */
package com.telrerex.view.payment.composeui

import io.reactivex.functions.Consumer
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.telrerex.common.composeui.BigDividerView
import com.telrerex.common.composeui.CommaVisualTransformation
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.TextType2
import com.telrerex.common.composeui.TextType3
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.KakaoFriend
import com.dramedex.tf1.telrerex.data.model.payment.BookInfo
import com.dramedex.tf1.telrerex.data.model.payment.Coupon
import com.dramedex.tf1.telrerex.data.model.payment.PaymentFriend
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentViewModel
import app.resources.R
import app.theme.COLOR_GRAY_1000
import app.theme.COLOR_GRAY_300
import app.theme.COLOR_GRAY_5
import app.theme.COLOR_GRAY_50
import app.theme.COLOR_PRIMARY_200
import app.theme.COLOR_PRIMARY_600
import app.theme.COLOR_PRIMARY_700
import app.theme.COLOR_RED_EA5656
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils

/**
 * Shows nothing when the booking contains reservation type "H". Otherwise every discount change is
 * written into the mutable paymentRequest and announced through refreshConsumer. act is passed on
 * to the AppUtils price helpers and the coupon dialog. model may be null for coupon display, but
 * opening the coupon dialog needs it to be non-null.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UIPaymentDiscount(
    act: BaseActivity,
    model: PaymentViewModel? = null,
    paymentInfo: PaymentInfo,
    paymentRequest: PaymentRequest,
    dataSelectedPaymentFriend: MutableLiveData<PaymentFriend>,
    selectedPaymentCreditCard: MutableLiveData<Boolean>,
    enabledPaymentCreditCard: MutableLiveData<Boolean>,
    refreshConsumer: Consumer<PaymentRequest>
) {
    // 예약 유형 H가 포함된 경우 할인 영역을 표시하지 않음
    if (AppUtils.isContainResType(paymentInfo.bookInfo, "H")) {
        // Returning here skips every remember call below, so no local state is created for this
        // composition.
        return
    }
    // Holds the plain digits shown in the cash field and survives recomposition. It starts empty,
    // not from paymentRequest.cashDiscount, so the field is filled only by user input or the
    // apply-all button.
    val cashState = remember { mutableStateOf("") }
    // When cashDiscount has been reset to 0 elsewhere, the field is cleared on the next
    // recomposition so it does not keep showing an amount that no longer applies.
    if (paymentRequest.cashDiscount == 0L) {
        cashState.value = ""
    }
    // The same interaction source goes to BasicTextField and to its decoration box, so both react
    // to one focus and press state.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BigDividerView()

        // The title is replaced by this fixed text only when paymentMethod is "PO". calculateCash
        // and calculateCashStr use the same "PO" check to choose how the total is computed.
        val TELE_DISCOUNT_TITLE = "부분선결제 할인정보";
        // 할인정보
        TextType1(
            text = if (paymentRequest.bookInfo.paymentMethod == "PO") TELE_DISCOUNT_TITLE else stringResource(
                R.string.payment_discount_title
            ),
            fontSize = dpToSp(16.dp),
            modifier = Modifier.padding(start = 20.dp)
        )

        // 할인정책 제한일 경우 안내메시지
        if (AppUtils.isSelectedPaymentJ(paymentRequest)
            && AppUtils.existPayer(
                paymentRequest, dataSelectedPaymentFriend.value
            )
        ) {
            // Shown under the same condition (J payment selected and a payer present) that
            // disables coupons below and that isEnabledCash uses to block cash.
            TextType2(
                text = stringResource(R.string.payment_discount_disable_msg),
                color = COLOR_RED_EA5656,
                modifier = Modifier.padding(start = 20.dp, top = 8.dp)
            )
        }

        // Seeded once from paymentRequest.couponDiscount and set back to 0 on each recomposition
        // where the request's couponDiscount is 0.
        val couponDiscountState = remember { mutableLongStateOf(paymentRequest.couponDiscount) }
        if (paymentRequest.couponDiscount == 0L) {
            setCouponDiscountValue(couponDiscountState, 0L)
        }

        // A snapshot-state copy of paymentInfo.couponList that is handed to the dialog. Each
        // item's isSelected flag is rewritten before the dialog opens.
        val couponList = remember { mutableStateListOf<Coupon>() }
        val isShowCouponList = remember { mutableStateOf(false) }

        // Coupons are disabled when a J payment with a payer is selected, or when there are no
        // coupons at all. For example, an empty couponList gives false whatever the payment
        // method.
        val couponEnable =
            !((AppUtils.isSelectedPaymentJ(paymentRequest)
                    && AppUtils.existPayer(paymentRequest, dataSelectedPaymentFriend.value))
                    || paymentInfo.couponList.isEmpty())

        // Runs on every recomposition while coupons are disabled, so a coupon chosen earlier does
        // not stay in the view model.
        if (!couponEnable) {
            model?.setSelectedCouponName("")
            model?.setSelectedCouponSeq(null)
        }

        // Restarts whenever the couponList key changes, refilling the local list from the new
        // data.
        LaunchedEffect(paymentInfo.couponList) {
            couponList.clear()
            couponList.addAll(paymentInfo.couponList)
        }

        // Keyed on the forceRefresh value. When it turns true the list is reloaded and the flag is
        // set back to false. That change restarts this effect once more, but the check then fails
        // and nothing is done.
        LaunchedEffect(model?.forceRefresh?.value) {
            if (model?.forceRefresh?.value == true) {
                couponList.clear()
                couponList.addAll(paymentInfo.couponList)
                model.setForceRefresh(false)
            }
        }

        // 쿠폰선택
        TextType2(
            text = stringResource(R.string.payment_discount_coupon_title),
            color = COLOR_GRAY_1000,
            modifier = Modifier.padding(start = 20.dp, top = 18.dp)
        )

        val shape = RoundedCornerShape(4.dp)
        val stroke = BorderStroke(1.dp, COLOR_GRAY_50)
        Card(
            modifier = Modifier
                .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                .composedClickable {
                    // The full amount is price plus cart fee. For example, with a 50,000 total and
                    // cashDiscount of 50,000, the click does nothing because cash already covers
                    // everything. The isShowCouponList check also stops the dialog from being
                    // opened a second time while it is showing.
                    val totalPayment = AppUtils.getTotalPrice(act, paymentInfo, paymentRequest) +
                            AppUtils.getTotalCartFee(act, paymentInfo, paymentRequest)
                    // 전액을 캐시로 결제하는 경우 쿠폰 목록을 열지 않음
                    if (couponEnable && totalPayment != paymentRequest.cashDiscount && !isShowCouponList.value) {
                        // Set before the dialog is built so that it opens visible.
                        isShowCouponList.value = true
                        // 현재 선택된 쿠폰 표시
                        val updatedCoupons = couponList.map { coupon ->
                            val isSelected = if (model?.selectedCouponSeq?.value != null) {
                                // couponSeq is a string. If it cannot be parsed it counts as 0, so
                                // such a coupon is marked selected only when the selected seq is
                                // 0.
                                model.selectedCouponSeq.value == (coupon.couponSeq.toLongOrNull() ?: 0L)
                            } else {
                                false
                            }
                            // copy creates new items, so the snapshot list sees a real change
                            // rather than a mutation inside an existing element.
                            coupon.copy(isSelected = isSelected)
                        }
                        // The list is cleared and refilled in place, so the instance passed to the
                        // dialog is the same one that holds the updated flags.
                        couponList.clear()
                        couponList.addAll(updatedCoupons)
                        UICouponDialog(
                            isShowCouponList,
                            act,
                            model!!,
                            couponList,
                            CouponType.RESERVATION_PAY
                        ) {
                            // Forwards the dialog's result to CouponSelectAction. It receives the
                            // request, the credit-card LiveData, the model and cashState, so a
                            // coupon change can adjust cash and payment state together.
                            CouponSelectAction(paymentRequest, act, selectedPaymentCreditCard, enabledPaymentCreditCard, paymentInfo, refreshConsumer, model, cashState).invoke(it)
                        }
                    }
                },
            shape = shape,
            backgroundColor = COLOR_GRAY_5,
            elevation = 0.dp,
            border = stroke
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(14.dp, 15.dp, 14.dp, 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When coupons are disabled a fixed "no coupons" message is shown instead of the
                // count or the chosen name.
                if (couponEnable) {
                    Text(
                        text = buildAnnotatedString {
                            // The placeholder with a count appears only when the model reports an
                            // empty selected name. Otherwise the selected coupon's name is shown.
                            if (model?.selectedCouponName?.value?.isEmpty() == true) {
                                withStyle(
                                    SpanStyle(
                                        color = COLOR_GRAY_300,
                                        fontSize = dpToSp(14.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily
                                    )
                                ) {
                                    append("적용 가능한 쿠폰이 ")
                                }
                                withStyle(
                                    SpanStyle(
                                        color = COLOR_PRIMARY_600,
                                        fontSize = dpToSp(14.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily
                                    )
                                ) {
                                    // The number shown is one less than the list size. For
                                    // example, 4 entries in couponList display as "3장".
                                    append("${paymentInfo.couponList.size - 1}장 ")
                                }
                                withStyle(
                                    SpanStyle(
                                        color = COLOR_GRAY_300,
                                        fontSize = dpToSp(14.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily
                                    )
                                ) {
                                    append("있어요!")
                                }
                            } else {
                                withStyle(
                                    SpanStyle(
                                        color = COLOR_GRAY_1000,
                                        fontSize = dpToSp(14.dp),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = VXSPOQAFontFamily
                                    )
                                ) {
                                    append(model?.selectedCouponName?.value)
                                }
                            }
                        }
                    )
                } else {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = COLOR_GRAY_300,
                                    fontSize = dpToSp(14.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = VXSPOQAFontFamily
                                )
                            ) {
                                append("적용 가능한 쿠폰이 없어요.")
                            }
                        }
                    )
                }
                // The weighted spacer pushes the arrow icon to the right edge of the card.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(R.drawable.ic_arrow_down_round_black),
                    contentDescription = null
                )
            }
        }

        // 캐시
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 18.dp, end = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            TextType2(
                text = stringResource(R.string.payment_discount_cash_title),
                color = COLOR_GRAY_1000
            )
        }
        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp)
            ) {
                // Recomputed on every recomposition, so it follows the current payment method,
                // payer and remaining price.
                val cashEnable = isEnabledCash(act, paymentInfo, paymentRequest, dataSelectedPaymentFriend.value)
                // The state holds only digits. CommaVisualTransformation adds the grouping commas
                // on screen without changing the stored text.
                BasicTextField(
                    value = getStateText(cashState),
                    onValueChange = {
                        // 숫자만 입력된 경우 캐시 금액 계산
                        if (it.all { char -> char.isDigit() }) {
                            // Digit-only input goes through calculateCashStr, which sets
                            // paymentRequest.cashDiscount and returns the limited amount. With a
                            // 30,000 balance and a total of at least 30,000, typing 99999 shows
                            // 30000. Deleting everything passes "" (all() on an empty string is
                            // true), so the field shows "0". Input with other characters is
                            // dropped, but refreshConsumer still runs.
                            setStateText(cashState, calculateCashStr(act, paymentInfo, paymentRequest, it))
                        }
                        refreshConsumer.accept(paymentRequest)
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp))
                        .border(1.dp, COLOR_GRAY_50, RoundedCornerShape(8.dp))
                        .background(COLOR_GRAY_5),
                    enabled = cashEnable,
                    textStyle = TextStyle(
                        color = COLOR_GRAY_1000,
                        fontSize = dpToSp(14.dp),
                        fontWeight = FontWeight.Normal,
                        fontFamily = VXSPOQAFontFamily
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    visualTransformation = CommaVisualTransformation(),
                    interactionSource = interactionSource,
                    decorationBox = { innerTextField ->
                        if (paymentInfo.discountOptions?.cashStatus == "0" && paymentInfo.userCash > 0L) {
                            // The real text field is laid out only when cash status is "0" and the
                            // balance is positive. Otherwise innerTextField is never placed and
                            // only the grey label is drawn. That label reads "캐시 사용 불가 골프장" when
                            // the status is not "0", and is empty when the balance is zero.
                            TextFieldDefaults.TextFieldDecorationBox(
                                value = getStateText(cashState),
                                innerTextField = innerTextField,
                                enabled = true,
                                singleLine = true,
                                visualTransformation = VisualTransformation.None,
                                interactionSource = interactionSource,
                                contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                            )
                        } else {
                            Text(
                                text = if (paymentInfo.discountOptions?.cashStatus != "0") "캐시 사용 불가 골프장" else "",
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .padding(start = 14.dp),
                                color = COLOR_GRAY_300,
                                fontSize = dpToSp(14.dp),
                                fontFamily = VXSPOQAFontFamily,
                                textAlign = TextAlign.Left
                            )
                        }
                    }
                )
                // The clear icon resets the request's cashDiscount and the field, then triggers a
                // refresh. It does not check cashEnable.
                Image(
                    painter = painterResource(R.drawable.ic_close_circle_gray_white),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(24.dp)
                        .padding(4.dp)
                        .align(Alignment.CenterEnd)
                        .composedClickable {
                            // 캐시 리셋
                            paymentRequest.cashDiscount = 0L
                            setStateText(cashState, "")
                            refreshConsumer.accept(paymentRequest)
                        },
                    contentScale = ContentScale.Fit
                )
            }
            // Applies as much of the balance as the payable total allows, and only when
            // isEnabledCash holds at the moment of the click.
            Text(
                text = stringResource(R.string.payment_discount_cash_btn),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .width(86.dp)
                    .height(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(COLOR_PRIMARY_200)
                    .wrapContentHeight()
                    .composedClickable {
                        if (isEnabledCash(act, paymentInfo, paymentRequest, dataSelectedPaymentFriend.value)) {
                            // 캐시 리셋
                            paymentRequest.cashDiscount = 0L
                            // The old amount is cleared before the new amount is written, so the
                            // field and the request both start from zero.
                            setStateText(cashState, "")

                            // 캐시 할인 계산
                            paymentRequest.cashDiscount = calculateCash(
                                act,
                                paymentInfo,
                                paymentRequest,
                                paymentInfo.userCash
                            )
                            // Written as plain digits with "%d" so the field state uses the same
                            // format as typed input. For example, a 10,000 balance with a 7,000
                            // payable total stores and shows 7000.
                            setStateText(cashState, String.format("%d", paymentRequest.cashDiscount))

                            refreshConsumer.accept(paymentRequest)
                        }
                    },
                color = COLOR_PRIMARY_700,
                fontSize = dpToSp(14.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Center
            )
        }

        // 사용 가능 캐시
        if (paymentInfo.discountOptions?.cashStatus == "0") {
            // Shown only when cash is usable at all, regardless of the balance.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextType2(text = "사용가능 캐시")
                Spacer(modifier = Modifier.size(3.dp))
                // Remaining cash is the balance minus the applied cash, grouped with "%,d". For
                // example, 10,000 − 3,000 shows "7,000원".
                TextType3(
                    text = String.format(
                        "%,d원",
                        paymentInfo.userCash - paymentRequest.cashDiscount
                    ),
                    color = COLOR_PRIMARY_600
                )
            }
        }
    }
}

/**
 * Sample data for the design preview. The "N" reservation type keeps the early "H" return from
 * firing, and model is left null.
 */
@Composable
@Preview
fun UIPaymentDiscountPreview() {
    val paymentInfo = PaymentInfo()
    val bookInfo = BookInfo()
    bookInfo.resTypes.add("N")
    paymentInfo.bookInfo = bookInfo
    paymentInfo.discountOptions.gradeStatus = "0"
    paymentInfo.gradeName = "이글"
    paymentInfo.bookInfo.opResDiscountPayYN = "Y"

    val paymentRequest = PaymentRequest()

    val kakaoFriend1 = KakaoFriend()
    kakaoFriend1.userID = 2505927815L
    kakaoFriend1.thumbnailImgUrl = ""
    kakaoFriend1.nickName = "이준호"
    kakaoFriend1.gradeInfo.dominGradeYN = "Y"

    val kakaoFriend2 = KakaoFriend()
    kakaoFriend2.userID = 2273242305L
    kakaoFriend2.thumbnailImgUrl = ""
    kakaoFriend2.nickName = "친구♡"
    kakaoFriend2.gradeInfo.dominGradeYN = "Y"

    val kakaoFriend3 = KakaoFriend()
    kakaoFriend3.userID = 0L
    kakaoFriend3.thumbnailImgUrl = ""
    kakaoFriend3.nickName = "박*민"

    val kakaoFriend4 = KakaoFriend()
    kakaoFriend4.userID = 0L
    kakaoFriend4.thumbnailImgUrl = ""
    kakaoFriend4.nickName = "박*연"

    paymentRequest.friends.add(kakaoFriend1)
    paymentRequest.friends.add(kakaoFriend2)
    paymentRequest.friends.add(kakaoFriend3)
    paymentRequest.friends.add(kakaoFriend4)

    paymentRequest.visitorCnt = 4
    paymentRequest.userName = "이준호"
    paymentRequest.couponDiscount = 100000L

    // With cashStatus "0" and cashDiscount equal to userCash, the remaining-cash row shows 0원,
    // while the cash field starts empty because it is not seeded from the request.
    paymentInfo.discountOptions.cashStatus = "0"
    paymentInfo.userCash = 10000L
    paymentRequest.cashDiscount = 10000L

    UIPaymentDiscount(
        act = PaymentActivity(),
        paymentInfo = paymentInfo,
        paymentRequest = paymentRequest,
        dataSelectedPaymentFriend = MutableLiveData(PaymentFriend()),
        selectedPaymentCreditCard = MutableLiveData(true),
        enabledPaymentCreditCard = MutableLiveData(true),
        refreshConsumer = { }
    )
}

/**
 * Total price minus the grade, coupon and cash discounts, floored at zero. For example, 50,000 −
 * (5,000 + 10,000 + 40,000) = −5,000, which returns 0. Cart fees are not included here.
 * calculateCashStr falls back to this value when the input cannot be parsed.
 */
fun availablePrice(
    act: BaseActivity,
    info: PaymentInfo?,
    paymentRequest: PaymentRequest
): Long {
    // 사용가능 금액
    val until = AppUtils.getTotalPrice(act, info, paymentRequest) -
            (paymentRequest.gradeDiscount +
                    paymentRequest.couponDiscount +
                    paymentRequest.cashDiscount)
    if (until <= 0) return 0
    return until
}

/**
 * Same as availablePrice but leaves cashDiscount out, giving what is left before any cash is
 * applied, floored at zero.
 */
fun availablePriceWithoutCash(
    act: BaseActivity,
    info: PaymentInfo?,
    paymentRequest: PaymentRequest
): Long {
    // 사용가능 금액
    val until = AppUtils.getTotalPrice(act, info, paymentRequest) -
            (paymentRequest.gradeDiscount +
                    paymentRequest.couponDiscount)
    if (until <= 0) return 0
    return until
}

private fun setStateText(state: MutableState<String>, value: String) {
    state.value = value
}

private fun getStateText(state: MutableState<String>): String {
    return state.value
}

/**
 * Writes through longValue, the primitive setter of MutableLongState.
 */
private fun setCouponDiscountValue(state: MutableLongState, value: Long) {
    state.longValue = value
}

/**
 * Cash is allowed when either a J payment with no payer is selected or an N payment is selected.
 * In addition, the balance must be positive, cash status must be "0", and AppUtils.updatePrice
 * must be positive. Every one of these must hold.
 */
fun isEnabledCash(act: BaseActivity, paymentInfo: PaymentInfo, paymentRequest: PaymentRequest, dataSelectedPaymentFriend: PaymentFriend?): Boolean {
    return ((!AppUtils.existPayer(paymentRequest, dataSelectedPaymentFriend)
                && AppUtils.isSelectedPaymentJ(paymentRequest))
                || AppUtils.isSelectedPaymentN(paymentRequest))
                && paymentInfo.userCash > 0
                && paymentInfo.discountOptions.cashStatus == "0"
                && AppUtils.updatePrice(act, paymentInfo, paymentRequest) > 0
}

/**
 * Returns the cash amount to apply for a requested amount, limited to the balance and to the
 * payable total (price plus cart fee, minus grade and coupon discounts). It does not read or write
 * cashDiscount. With info null the balance is 0, so any non-negative request returns 0.
 */
fun calculateCash(act: BaseActivity, info: PaymentInfo?, paymentRequest: PaymentRequest, cash: Long): Long {
    var currentCash = 0L
    var userCash = 0L
    info?.let {
        userCash = it.userCash

        // A negative estimate means the request is larger than the balance. The starting value is
        // then 0, and the cash > userCash branch below replaces it with the full balance.
        val estimatedAmount = userCash - cash
        currentCash = if (estimatedAmount < 0) 0L else cash
    }


    val totalPrice: Long
    // For "PO" the total is the partial payment amount times realVisitorCnt, or times visitorCnt
    // when realVisitorCnt is not positive. For example, 20,000 × 3 visitors gives 60,000.
    if (paymentRequest.bookInfo.paymentMethod == "PO") {
        totalPrice = if (paymentRequest.bookInfo.realVisitorCnt > 0) {
            (paymentRequest.bookInfo.partialPaymentAmount
                    * paymentRequest.bookInfo.realVisitorCnt)
        } else {
            (paymentRequest.bookInfo.partialPaymentAmount
                    * paymentRequest.visitorCnt)

        }
    } else {
        totalPrice = AppUtils.getTotalPrice(act, info, paymentRequest)
    }
    // The payable total can go below zero when the grade and coupon discounts exceed the price
    // plus cart fee.
    val totalPayment = totalPrice + AppUtils.getTotalCartFee(act, info, paymentRequest) -
            (paymentRequest.gradeDiscount +
                    paymentRequest.couponDiscount)

    // 보유 캐시 이내인 경우 결제 금액을 넘지 않도록 제한
    if ((1 + userCash > cash || cash > totalPayment)
        && cash <= userCash) {
         if(cash > totalPayment) {
             currentCash = totalPayment
        }
    } else if (cash > userCash) {
        // 보유 캐시금보다 크면 보유캐시금
        currentCash = userCash
    }

    return currentCash
}

/**
 * Parses the typed text, limits it, writes the result into paymentRequest.cashDiscount, and
 * returns it as plain digits for the field. Commas are removed before parsing, and an empty string
 * counts as 0.
 */
fun calculateCashStr(act: BaseActivity, info: PaymentInfo?, paymentRequest: PaymentRequest, cash: String): String {
    var currentCash = 0L
    // Text that will not parse, such as a digit string too long for a Long, falls back to
    // availablePrice instead of throwing.
    val cashf = try {
        if (cash.isNotEmpty() && cash.contains(",")) cash.replace(",", "").toLong() else if (cash.isNotEmpty()) cash.toLong() else 0L
    } catch (e: Exception) {
        availablePrice(act, info, paymentRequest)
    }

    // With info null the balance stays 0, so any positive input is limited by the branches below.
    var userCash = 0L
    info?.let {
        userCash = it.userCash

        val estimatedAmount = userCash - cashf
        currentCash = if (estimatedAmount < 0) 0L else cashf
    }

    val totalPrice: Long
    if (paymentRequest.bookInfo.paymentMethod == "PO") {
        totalPrice = if (paymentRequest.bookInfo.realVisitorCnt > 0) {
            (paymentRequest.bookInfo.partialPaymentAmount
                    * paymentRequest.bookInfo.realVisitorCnt)
        } else {
            (paymentRequest.bookInfo.partialPaymentAmount
                    * paymentRequest.visitorCnt)

        }
    } else {
        totalPrice = AppUtils.getTotalPrice(act, info, paymentRequest)
    }
    val totalPayment = totalPrice + AppUtils.getTotalCartFee(act, info, paymentRequest) -
            (paymentRequest.gradeDiscount +
                    paymentRequest.couponDiscount)
    // Example with a 30,000 balance and a 20,000 payable total: input 50,000 takes this branch and
    // the inner check gives 20,000. With a 10,000 balance instead, the same input gives 10,000.
    return if (cashf > userCash) { // 보유캐시금보다 크면 보유캐시 전부 사용
        if (userCash > totalPayment) { // 보유금액이 결제금액보다 크면 결제금액만
            paymentRequest.cashDiscount = totalPayment
            String.format("%d", totalPayment)
        } else {
            // 그 외에는 보유금액 전부
            paymentRequest.cashDiscount = userCash
            String.format("%d", userCash)
        }
    } else if (cashf > totalPayment) { // 결제금액보다 크면 결제금액
        paymentRequest.cashDiscount = totalPayment
        String.format("%d", totalPayment)
    } else {
        // 입력한 금액 사용
        paymentRequest.cashDiscount = currentCash
        // Input within both limits is kept as typed. For example, 15,000 stays 15,000 and becomes
        // cashDiscount.
        String.format("%d", currentCash)
    }
}
