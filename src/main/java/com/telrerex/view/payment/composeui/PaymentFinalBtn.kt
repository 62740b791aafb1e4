/*
 * Renders the closing part of the payment screen: the terms block, the total amount, an on-site
 * versus prepaid split for the "PO" payment method, the pay button and a legal notice. The
 * PaymentRequest is read from LiveData as Compose state. The terms component's all-accept callback
 * sets a saveable flag, and that flag both enables the button and decides whether a click reaches
 * doPayConsumer. On each composition the amount row writes the computed total and cash usage back
 * into the request, so code that reads the request later sees the figures that were shown.
 */
package com.telrerex.view.payment.composeui

import io.reactivex.functions.Consumer
import app.resources.R.StringResources
import app.theme.COLOR_GRAY_400
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import app.util.AppUtils
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.telrerex.common.composeui.BigDividerView
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.TextType2
import com.telrerex.common.composeui.TextType3
import com.telrerex.common.composeui.UIRoundButton
import com.telrerex.common.composeui.UITerms
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.payment.BookInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentFriend
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity

@Composable
fun UIPaymentFinalBtn(
    act: BaseActivity,
    golfInfo: GolfInfo?,
    paymentInfo: PaymentInfo?,
    dataPaymentRequest: MutableLiveData<PaymentRequest>,
    selectedPaymentFriend: MutableLiveData<PaymentFriend>,
    doPayConsumer: Consumer<Boolean>,
) {
    // Recomposes whenever the LiveData emits, and falls back to an empty PaymentRequest until it
    // holds a value.
    val request = dataPaymentRequest.observeAsState(initial = PaymentRequest()).value

    // Starts false, so the button stays inactive until every term is accepted; rememberSaveable
    // keeps the flag across configuration changes.
    val openDialogAllAgreement = rememberSaveable { mutableStateOf(false) }

    val visitorCnt = request.visitorCnt

    // Reservation types N and J use the actual visitor count when one is set
    val realVisitorCnt = if((request.resType.contains("N") || request.resType.contains("J")) && request.realVisitorCnt > 0) request.realVisitorCnt else visitorCnt

    // Nothing is drawn while paymentInfo is null; inside this block, the name paymentInfo still
    // refers to the parameter.
    paymentInfo?.let {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BigDividerView()
            // The terms come from the request's own paymentInfo, not from the parameter; without
            // them the block is skipped and the agreement flag keeps its current value.
            request.paymentInfo?.terms?.let {
                val courseName = golfInfo?.golfInfoName
                // Forwards the all-accept result into the saveable flag, which recomposes the
                // button with the new state.
                var setValue:(isAgreed: Boolean) -> Unit = { b -> openDialogAllAgreement.value = b }
                UITerms(
                    modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                    activity = act,
                    golfName = courseName,
                    terms = it,
                    allAcceptConsumer = { isAgreed -> setValue(isAgreed) },
                )
            }

            BigDividerView()

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                TextType1(
                    text = stringResource(StringResources.payment_summary_all_title),
                    fontSize = dpToSp(20.7.dp),
                )
                // A green-fee display string takes priority; otherwise "PO" shows the total minus
                // coupon and cash discounts, and other methods show updatePrice. "%,d" groups
                // thousands, so 150000 becomes "150,000원".
                val amountStr = if (paymentInfo.bookInfo.isGreenFeeDP()) {
                    paymentInfo.bookInfo.getGreenFeeString()
                } else {
                    if(paymentInfo.bookInfo.paymentMethod == "PO") String.format("%,d원", AppUtils.getTotalPrice(act, paymentInfo, request) - request.couponDiscount - request.cashDiscount)
                    else String.format("%,d원", AppUtils.updatePrice(act, paymentInfo, request))
                }
                TextType3(
                    text = amountStr,
                    fontSize = dpToSp(18.dp),
                    color = COLOR_KAKAOVX_PRIMARY
                )
                // Keep the computed total and cash usage in the shared request
                request.totalPrice = AppUtils.updatePrice(act, paymentInfo, request)
                request.useCash = request.cashDiscount
                // These assignments run on every recomposition and mutate the held object in
                // place; they do not call setValue, so LiveData observers are not notified.
                dataPaymentRequest.value?.totalPrice = request.totalPrice
                dataPaymentRequest.value?.useCash = request.cashDiscount
            }
            // For the on-site method, two extra rows split the amount into what is paid at the
            // venue and what is prepaid now.
            if(paymentInfo.bookInfo.paymentMethod == "PO") {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp, top = 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    ) {
                    TextType2(text = "현장에서 결제할 상품금액")
                    // The on-site part is the total minus the per-person partial payment times
                    // realVisitorCnt. For example, a 160,000 total with 10,000 × 4 visitors leaves
                    // 120,000원 on site, and no discounts are applied here.
                    val amountStr = String.format("%,d원", AppUtils.getTotalPrice(act, paymentInfo, request) - (paymentInfo.bookInfo.partialPaymentAmount * realVisitorCnt))
                    TextType3(text = amountStr, weight = FontWeight.Bold)
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp, top = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TextType2(text = "최종 부분선결제 금액")
                    // Coupon and cash discounts come only off the prepaid part. For example,
                    // 10,000 × 4 = 40,000, minus a 5,000 coupon and 2,000 cash, gives 33,000원.
                    val partialString = String.format("%,d원", (paymentInfo.bookInfo.partialPaymentAmount * realVisitorCnt) - request.couponDiscount - request.cashDiscount)
                    TextType3(text = partialString, weight = FontWeight.Bold)
                }
            }

            val isAgreed = openDialogAllAgreement.value
            // The prepay wording is used only when the reservation has no "H" type, is not a "J"
            // type with an existing payer, and the method is not "PO"; otherwise the general
            // final-button message is shown.
            val title = stringResource(if ((!AppUtils.isContainResType(request, "H") && !(AppUtils.isContainResType(request, "J") && AppUtils.existPayer(request, selectedPaymentFriend.value)) && paymentInfo.bookInfo.paymentMethod != "PO"))
                StringResources.payment_final_btn_prepay_msg else StringResources.payment_final_btn_msg)
            // The text is white once all terms are agreed and gray otherwise, in step with
            // isPositive.
            val bgColor = if(openDialogAllAgreement.value)
                Color.White else
                COLOR_GRAY_400
            // A click is always handled: without agreement it shows a toast and payment does not
            // start, and with agreement the consumer is called with true.
            val onCustomClick: () -> Unit = {
                if(!openDialogAllAgreement.value) {
                    Toast.makeText(act, "필수 동의 항목을 확인해주세요", Toast.LENGTH_SHORT).show()
                }
                else {
                    doPayConsumer.accept(true)
                }
            }
            UIRoundButton(isPositive = isAgreed,
                buttonText = title,
                textColor = bgColor,
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 30.dp, bottom = 30.dp),
                onClick = onCustomClick)

            // A fixed legal notice sits on a light gray panel below the button, with the same
            // small gray text style for both the title and the body.
            Column(
                modifier = Modifier
                    .background(Color(0xFFEEEFF0))
                    .padding(18.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val lawTitle = stringResource(StringResources.payment_final_law_title)
                Text(
                    text = lawTitle,
                    modifier = Modifier
                        .padding(top = 4.dp),
                    color = COLOR_GRAY_400,
                    fontSize = dpToSp(12.dp),
                    fontFamily = VXSPOQAFontFamily
                )
                val lawContent = stringResource(StringResources.payment_law_notice)
                Text(
                    text = lawContent,
                    modifier = Modifier
                        .padding(top = 4.dp, bottom = 14.dp),
                    color = COLOR_GRAY_400,
                    fontSize = dpToSp(12.dp),
                    fontFamily = VXSPOQAFontFamily
                )
            }
        }
    }
}

/**
 * Builds sample data with "J" and "N" types, "PO" payment, 4 visitors, a 10,000 partial amount,
 * and coupon and cash discounts, so the split rows appear.
 */
@Preview()
@Composable
fun UIPaymentFinalBtnPreview() {
    val paymentInfo = PaymentInfo()
    val bookInfo = BookInfo()
    bookInfo.resTypes.add("J")
    bookInfo.resTypes.add("N")
    bookInfo.greenFeeDP = "160000"
    bookInfo.greenFeeDC = 160000L
    bookInfo.visitorCnt = 4
    bookInfo.paymentMethod = "PO"
    bookInfo.partialPaymentAmount = 10000
    paymentInfo.bookInfo = bookInfo

    val request = PaymentRequest()
    request.bookInfo = bookInfo
    request.visitorCnt = 4

    request.userName = "홍길동"

    request.couponDiscount = 100000
    paymentInfo.discountOptions.cashStatus = "0"
    paymentInfo.userCash = 10000
    request.cashDiscount = 10000
    val golfInfo = GolfInfo()
    golfInfo.golfInfoName = "그린밸리CC[동코스]"
    golfInfo.logo = ""
    // The activity is created directly rather than launched; it is only used for the context the
    // composable needs.
    val paymentActivity = PaymentActivity()
    // The empty trailing lambda becomes doPayConsumer through SAM conversion, so pressing the
    // button in the preview does nothing.
    UIPaymentFinalBtn(
        act = paymentActivity,
        golfInfo = golfInfo,
        paymentInfo = paymentInfo,
        dataPaymentRequest = MutableLiveData<PaymentRequest>(request),
        selectedPaymentFriend = MutableLiveData<PaymentFriend>(PaymentFriend())) {

    }
}
