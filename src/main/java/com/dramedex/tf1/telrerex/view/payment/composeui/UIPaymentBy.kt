/*
 * Renders a "pay by" section with two mutually exclusive radio buttons, credit card and KakaoPay,
 * and keeps the caller's payment request in step with the choice. Whether the section appears
 * depends on the request's res types and on whether a payer exists. The chosen method lives in a
 * caller-owned Boolean LiveData, where true means credit card and false means KakaoPay. Each tap
 * writes that flag, stamps pgType on the request, logs the tap and then passes the request to
 * refreshConsumer so the caller can recompute.
 */
package com.dramedex.tf1.telrerex.view.payment.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import app.resources.DrawableIds2
import app.resources.StringResources
import app.theme.dpToSp
import app.util.AppUtils
import io.reactivex.functions.Consumer
import com.telrerex.common.composeui.BigDividerView
import com.telrerex.common.composeui.TextType1
import com.telrerex.common.composeui.UIRadioButtonType5
import com.dramedex.tf1.telrerex.data.model.payment.BookInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentFriend
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest
import com.telrerex.helper.LogHelper

/**
 * The caller owns both LiveData objects and the request, and this composable mutates all three
 * only through the two select helpers below.
 */
@Composable
fun UIPaymentBy(
    paymentRequest: PaymentRequest,
    selectedPaymentCreditCard: MutableLiveData<Boolean>,
    enabledPaymentCreditCard: MutableLiveData<Boolean>,
    paymentFriend: PaymentFriend?,
    refreshConsumer: Consumer<PaymentRequest>,
) {
    // Shown only without type H, and with type N or with type J while no payer exists
    val isInvisible = (AppUtils.isContainResType(paymentRequest, "H") || !((AppUtils.isContainResType(paymentRequest, "J") && !AppUtils.existPayer(
        paymentRequest, paymentFriend
    ))
            || AppUtils.isContainResType(paymentRequest, "N")))

    // When hidden, nothing is emitted and pgType is left exactly as the caller set it.
    if (!isInvisible) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White)
        ) {
            BigDividerView()
            TextType1(
                text = stringResource(id = StringResources.payment_by_title),
                fontSize = dpToSp(dp = 16.dp),
                modifier = Modifier.padding(start = 20.dp)
            )
            // Both buttons take weight 1f, so they split the width equally after padding and
            // spacer. For example, a 360dp row minus 40dp padding and the 8dp spacer gives each
            // button 156dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp), // 좌우 여백
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically // 수직 중앙 정렬
            ) {
                // The initial value of true applies only while the LiveData holds no value. In
                // that case the card button shows as selected even though pgType has not been set
                // here.
                val paymentMethod = selectedPaymentCreditCard.observeAsState(initial = true).value
                // This enabled flag is passed to the card button only; the KakaoPay button has no
                // enabled argument.
                val isEnabled = enabledPaymentCreditCard.observeAsState(initial = true).value
                UIRadioButtonType5(
                    selected = paymentMethod,
                    enabled = isEnabled,
                    text = stringResource(id = StringResources.payment_by_credit_card_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    onSelect = {
                        selectInicisPayment(selectedPaymentCreditCard, paymentRequest, refreshConsumer, it)
                    },
                )
                Spacer(modifier = Modifier.width(8.dp))  // 버튼 간의 간격 추가
                // Negating the same observed flag guarantees that exactly one of the two buttons
                // shows as selected.
                UIRadioButtonType5(
                    selected = !paymentMethod,
                    text = stringResource(id = StringResources.payment_by_kakaopay),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    iconRes = DrawableIds2.ic_kakaopay_small,
                    onSelect = {
                        selectKakaoPayPayment(selectedPaymentCreditCard, paymentRequest, refreshConsumer, it)
                    },
                )
            }
        }
    }
}

/**
 * Renders the section with both flags true, so the card button appears selected and enabled.
 */
@Preview
@Composable
fun UIPaymentByPreview() {
    val paymentInfo = PaymentInfo()
    val bookInfo = BookInfo()
    bookInfo.resTypes.add("N")
    paymentInfo.bookInfo = bookInfo

    UIPaymentBy(paymentRequest = PaymentRequest(), MutableLiveData(true), MutableLiveData(true), PaymentFriend(), {})
}

/**
 * The LiveData is updated first so the UI recomposes with card selected. Because pgType is set
 * before accept, the consumer always receives the request already marked "inipay".
 */
private fun selectInicisPayment(selectedPaymentCreditCard: MutableLiveData<Boolean>, paymentRequest: PaymentRequest, refreshConsumer: Consumer<PaymentRequest>, selected: Boolean) {
    selectedPaymentCreditCard.value = true
    paymentRequest.pgType = "inipay"
    LogHelper.instance.setLog(
        LogHelper.EventName.paymentdetail_paymethod_tap.name,
        "inicis",
        "1"
    )
    refreshConsumer.accept(paymentRequest)
}

/**
 * This mirrors the card handler: false selects KakaoPay in the UI, and pgType becomes "kakaopay"
 * before the consumer is called.
 */
private fun selectKakaoPayPayment(selectedPaymentCreditCard: MutableLiveData<Boolean>, paymentRequest: PaymentRequest, refreshConsumer: Consumer<PaymentRequest>, selected: Boolean) {
    selectedPaymentCreditCard.value = false
    paymentRequest.pgType = "kakaopay"
    LogHelper.instance.setLog(
        LogHelper.EventName.paymentdetail_paymethod_tap.name,
        "kakaopay",
        "1"
    )
    refreshConsumer.accept(paymentRequest)
}
