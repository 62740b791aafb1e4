/*
 * Turns the payment method chosen in a pager into an AutoPayPaymentInfo, or shows an alert when
 * none can be used. Compose calls the action as a no-argument function. The loadingState flag
 * picks the path. When it is true, the current page selects a card or the pay money entry, the
 * consumer gets the result, and then the bottom sheet closes. When it is false, only the title,
 * message and showAlert states are set.
 */
package com.telrerex.view.payment.composeui

import com.google.accompanist.pager.PagerState
import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayPaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay
import com.dramedex.tf1.telrerex.data.model.payment.PaymentInfoMoney
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import app.dialog.sheet.ComposeBottomSheet

/**
 * The MutableState fields are shared with the composable that draws the alert and sheet. They are
 * written here and read there on the next recomposition.
 */
internal class PaymentMethodSubmitAction(
    private val model: CommonViewModel,
    private val mypay: KgpaymentMypay,
    private val pagerState: PagerState,
    private val consumer: Consumer<AutoPayPaymentInfo>,
    private val title: MutableState<String?>,
    private val message: MutableState<String?>,
    private val showAlert: MutableState<Boolean>,
    private val sheetVisible: MutableState<Boolean>?,
    private val sheet: Ref.ObjectRef<ComposeBottomSheet?>,
    private val loadingState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        if (loadingState.value) {
            // The progress bar is turned on here. Each exit from this branch turns it off again,
            // both the early returns and the normal end.
            model.showProgressBar(true)
            // When this is not "Y", the consumer gets nothing, but the sheet below is still
            // closed.
            if (mypay.info.kakaoPayJoinYN == "Y") {
                // The page after the last card is the pay money page.
                if (pagerState.currentPage == mypay.info.cards.size) {
                    val money = mypay.info.money
                    // A null money object, or any status other than "BANK_LINKED", goes to the
                    // else branch.
                    if (
                        (if (money != null) money.status else null) == "BANK_LINKED"
                    ) {
                        // Only status and balance are copied from the money entry. The type is
                        // fixed to "MONEY".
                        val autoPayPaymentInfo = AutoPayPaymentInfo()
                        val paymentInfoMoney = PaymentInfoMoney()
                        paymentInfoMoney.status = mypay.info.money.status
                        paymentInfoMoney.balance = mypay.info.money.balance
                        autoPayPaymentInfo.money = paymentInfoMoney
                        autoPayPaymentInfo.pgMethodType = "MONEY"
                        autoPayPaymentInfo.payPassYN = mypay.payPassYN
                        autoPayPaymentInfo.lastPayInfoYN = "Y"
                        consumer.accept(autoPayPaymentInfo)
                    } else {
                        // A null money object also fails this check, so it gets the generic
                        // registration alert below.
                        val money2 = mypay.info.money
                        if (
                            (if (money2 != null) money2.status else null) == "NO_BANK_LINKED"
                        ) {
                            title.value = "[결제수단변경→결제수단 추가]"
                            message.value = "페이머니 충전 계좌를 연결하고\n다시 신청해주세요."
                            showAlert.value = true
                            model.showProgressBar(false)
                            // Returning here skips the sheet dismissal, so the sheet stays open
                            // under the alert.
                            return
                        }
                        title.value = "결제 수단을 등록해주세요."
                        message.value = null
                        showAlert.value = true
                        model.showProgressBar(false)
                        return
                    }
                } else {
                    // Each card field comes from the card at the current page index. For example,
                    // page 1 maps to cards[1], the second card. The method type comes from that
                    // card's cardMethodType.
                    val autoPayPaymentInfo2 = AutoPayPaymentInfo()
                    autoPayPaymentInfo2.payPassYN = mypay.payPassYN
                    autoPayPaymentInfo2.lastPayInfoYN = "Y"
                    autoPayPaymentInfo2.pgMethodType =
                        mypay.info.cards.get(pagerState.currentPage).cardMethodType
                    autoPayPaymentInfo2.card.cardName =
                        mypay.info.cards.get(pagerState.currentPage).cardName
                    autoPayPaymentInfo2.card.cardCorpName =
                        mypay.info.cards.get(pagerState.currentPage).cardCorpName
                    autoPayPaymentInfo2.card.imageUrl =
                        mypay.info.cards.get(pagerState.currentPage).imageUrl
                    autoPayPaymentInfo2.card.bgColor =
                        mypay.info.cards.get(pagerState.currentPage).bgColor
                    autoPayPaymentInfo2.card.kardKey =
                        mypay.info.cards.get(pagerState.currentPage).kardKey
                    autoPayPaymentInfo2.card.extCode =
                        mypay.info.cards.get(pagerState.currentPage).extCode
                    autoPayPaymentInfo2.card.cardBin =
                        mypay.info.cards.get(pagerState.currentPage).cardBin
                    // The consumer runs before the sheet is closed and the progress bar is hidden.
                    consumer.accept(autoPayPaymentInfo2)
                }
            }
            // When sheetVisible is null, only the ComposeBottomSheet reference below is used to
            // close the sheet.
            if (sheetVisible != null) {
                sheetVisible.value = false
            }
            // The ref is read at call time, so a sheet stored into it after this action was built
            // is still dismissed.
            val composeBottomSheet = sheet.element
            if (composeBottomSheet != null) {
                composeBottomSheet.dismiss()
            }
            model.showProgressBar(false)
        } else {
            // No progress bar or consumer call happens on this path. A "DISABLED" money status
            // shows its own disabled_message as the title, and every other status shows the
            // generic prompt.
            val money3 = mypay.info.money
            if (
                (if (money3 != null) money3.status else null) == "DISABLED"
            ) {
                title.value = mypay.info.money.disabled_message
                message.value = null
                showAlert.value = true
            } else {
                title.value = "결제 수단을 등록해주세요."
                message.value = null
                showAlert.value = true
            }
        }
    }
}
