/*
 * Renders the payment-type selector with two radio options, single pay ("J") and split pay ("N"),
 * and keeps a shared PaymentRequest in line with the choice. A remembered Boolean state records
 * whether single pay is selected, and both radios read it, so only one is ever checked. During
 * composition, resType is forced to match that state and the types listed in bookInfo. Each
 * radio's onSelect goes through selectSinglePay or selectDutchPay. Both of these flip the state,
 * rewrite the request, clear the model's coupon, log the tap and hand the request to
 * refreshConsumer.
 */
package com.telrerex.view.payment.composeui

import io.reactivex.functions.Consumer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.dpToSp
import app.util.AppUtils
import app.resources.R
import com.telrerex.common.composeui.BigDividerView
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.UIRadioButtonType5
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.payment.BookInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.dramedex.tf1.telrerex.view.payment.PaymentActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentViewModel

@Composable
fun UIPaymentType(
    activity: PaymentActivity? = null,
    model: PaymentViewModel? = null,
    hideTooltip: Boolean,
    paymentInfo: PaymentInfo?,
    paymentRequest: PaymentRequest,
    refreshConsumer: Consumer<PaymentRequest>
){

    //H 예약이거나 결제수단이 PO 이면 표시하지 않음
    if(AppUtils.isContainResType(paymentInfo?.bookInfo, "H") || paymentInfo?.bookInfo?.paymentMethod == "PO")
        // Returning here draws nothing at all, not even the divider, and leaves paymentRequest
        // untouched.
        return

    // Shared by the tooltip and the column, so the tooltip sits 16dp above the title: 72 - 16 =
    // 56dp from the top.
    val topPadding = 72
    //Box 최상단에 배치
    Box(modifier = Modifier.fillMaxWidth().background(Color.White),
        contentAlignment = Alignment.TopStart) {

        BigDividerView()
        // The tooltip shows only when "N" is missing from the booking's resTypes and the caller
        // has not asked to hide it.
        if(!AppUtils.isContainResType(paymentInfo?.bookInfo, "N") //N 결제 대상이 아니고 && hideTooltip = false
            && !hideTooltip
        ) {
            Image(painter = painterResource(R.drawable.ic_payment_n_tooltip),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopEnd).padding(top=topPadding.dp-16.dp, end = 20.dp))
        }
        Column(Modifier.padding(top = topPadding.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){

            TextType1(stringResource(R.string.payment_type_title), 16.dp.dpToSp(), modifier = Modifier.padding(start = 20.dp))

            Row(modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 16.dp, end = 20.dp),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){

                // The state starts as true (single pay) each time this Row enters composition, and
                // keeps its value across recompositions after that.
                var selectPaymentType = remember { mutableStateOf(true) }   //단건 결제 선택 여부, 기본값으로 넣음(쿠폰 비노출용 상태값)
                //단건결제(J)가 불가하고 N 결제만 가능한 경우 N 결제로 전환
                if (isSinglePaySelected(selectPaymentType) && !AppUtils.isContainResType(paymentInfo?.bookInfo, "J") && AppUtils.isContainResType(paymentInfo?.bookInfo, "N")) {
                    paymentRequest.apply {
                        resType = "N"
                        cashDiscount = 0L
                        couponDiscount = 0L
                    }
                    setSinglePaySelected(selectPaymentType, false)
                    refreshConsumer.accept(paymentRequest)
                } else if (isSinglePaySelected(selectPaymentType) && paymentRequest.resType != "J") {
                    paymentRequest.apply {
                        resType = "J"
                        cashDiscount = 0L
                        couponDiscount = 0L
                    }
                    refreshConsumer.accept(paymentRequest)
                }

                //1. 단건결제
                UIRadioButtonType5(modifier = Modifier.fillMaxWidth().weight(1f),
                    isSinglePaySelected(selectPaymentType), AppUtils.isContainResType(paymentInfo?.bookInfo, "J"),
                    stringResource(R.string.payment_type_all_title), onSelect = {
                   //단건결제 선택
                        selectSinglePay(paymentRequest, model, refreshConsumer, selectPaymentType, it) })
                Spacer(modifier = Modifier.width(8.dp))
                //2. N 분할결제
                UIRadioButtonType5(modifier = Modifier.fillMaxWidth().weight(1f),
                    !isSinglePaySelected(selectPaymentType), AppUtils.isContainResType(paymentInfo?.bookInfo, "N"),
                    stringResource(R.string.payment_type_n_title),onSelect = {
                        //분할결제 선택
                        selectDutchPay(paymentRequest, model, refreshConsumer, selectPaymentType, it) })
            }

        }
    }
}

/**
 * Sets the state first so both radios redraw. It then resets resType, both discounts and couponSeq
 * on the same request object the caller holds, so any earlier discount is dropped.
 */
@Throws(Exception::class)
private fun selectSinglePay(
    paymentRequest: PaymentRequest,
    model: PaymentViewModel?,
    refreshConsumer: Consumer<PaymentRequest>,
    selectPaymentType: MutableState<Boolean>,
    it: Boolean
) {
    //단건결제 선택
    setSinglePaySelected(selectPaymentType, true)
    paymentRequest.apply {
        resType = "J"
        cashDiscount = 0
        couponDiscount = 0
        couponSeq = 0
    }

    //쿠폰 초기화
    model?.setSelectedCouponName("")
    model?.setSelectedCouponSeq(null)

    LogHelper.getInstance().setLog(
        LogHelper.EventName.paymentdetail_paycategory_tap.name,
        "totalPayment","1"
    ) //단건결제 선택

    // Called last, so the consumer only ever sees a request whose fields are all reset.
    refreshConsumer.accept(paymentRequest)
}

/**
 * Reading .value here makes the caller recompose when the state changes.
 */
private fun isSinglePaySelected(selectPaymentType: MutableState<Boolean>) = selectPaymentType.value

/**
 * Writing the state recomposes both radios and the resType check above.
 */
private fun setSinglePaySelected(selectPaymentType: MutableState<Boolean>, value: Boolean) {
    selectPaymentType.value = value
}

/**
 * Does the same steps as selectSinglePay, but selects split pay: resType "N" and log key
 * "dutchPayment".
 */
@Throws(Exception::class)
private fun selectDutchPay(
    paymentRequest: PaymentRequest,
    model: PaymentViewModel?,
    refreshConsumer: Consumer<PaymentRequest>,
    selectPaymentType: MutableState<Boolean>,
    it: Boolean
) {
    setSinglePaySelected(selectPaymentType, false)  //이제 분할결제 선택
    paymentRequest.apply {
        resType = "N"
        cashDiscount = 0
        couponDiscount = 0
        couponSeq = 0
    }

    //쿠폰 초기화
    model?.setSelectedCouponName("")
    model?.setSelectedCouponSeq(null)

    LogHelper.getInstance().setLog(
        LogHelper.EventName.paymentdetail_paycategory_tap.name,
        "dutchPayment","1"
    ) //분할결제 선택


    // Sends the request onward only after resType and coupon fields are reset.
    refreshConsumer.accept(paymentRequest)
}


@Composable
@Preview(showBackground = true)
fun UIPaymentTypePreview(){
    // A no-op consumer, so refreshes triggered in the preview change nothing.
    val consumer2 = Consumer<PaymentRequest> {  }
    // Both "J" and "N" are listed, so the first branch is skipped, single pay starts checked and
    // the tooltip stays hidden.
    val paymentInfo = PaymentInfo().apply {
        bookInfo = BookInfo().apply {
            resTypes.add("J")
            resTypes.add("N")
        }
        golfLockStatus = "0"
    }
    val paymentRequest = PaymentRequest()

    UIPaymentType(null, null, hideTooltip = false, paymentInfo = paymentInfo,
        paymentRequest = paymentRequest,
        refreshConsumer = consumer2
    )
}
