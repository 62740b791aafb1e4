/*
 * Shows the membership sign-up screen for automatic payment and starts the registration.
 * UIAutoPayMembership hands the view model and activity to the composables below it through
 * composition locals. It reads the ready info from the view model and lays out a header, a
 * scrolling content list and a bottom button drawn over the list. The bottom button first sets the
 * all-agreed flag and, once that flag is set, runs MembershipPayAction. When the view model's
 * processPay flag turns true, processPay builds an AutoPayRequest from the chosen payment info and
 * asks the view model to register the product.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.resources.R
import com.telrerex.common.composeui.UIPopupOneButton
import com.telrerex.common.composeui.UIProgressDialog
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.membership.MembershipReadyInfo
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayManagerRequestPaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayRequest
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import app.theme.COLOR_GRAY_900
import app.theme.COLOR_KAKAOVX_PRIMARY
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp

/**
 * Must be called from a composition. The vm and act arguments are provided through composition
 * locals, so composables inside the provider can read them without extra parameters.
 */
@Composable
fun UIAutoPayMembership(act: AutoPayActivity, navController: NavController, vm: AutoPayViewModel) {

    CompositionLocalProvider(LocalAutoPayViewModel provides vm,
        LocalAutoPayActivity provides act) {

        // guards the close button against finishing twice
        var isClosing = false

        // Remembered so the scroll position survives recomposition. The list and the
        // scroll-to-bottom effect both use this same state.
        val lazyListState1 = rememberLazyListState()

        // Payment methods are registered in the KakaoPay app: reload them when the user is back.
        val lifecycleOwner = androidx.compose.ui.platform.LocalLifecycleOwner.current
        // Kept across recompositions and shared with the observer created below.
        val paused = remember { mutableStateOf(false) }
        val scope = androidx.compose.runtime.rememberCoroutineScope()
        // Keyed on lifecycleOwner: if the owner changes, the old observer is removed and a new one
        // is attached. onDispose also removes it when the screen leaves composition, so the
        // observer never outlives the screen.
        androidx.compose.runtime.DisposableEffect(lifecycleOwner) {
            val observer = ResumeMypayObserver(paused, scope, vm)
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }

        // rememberSaveable keeps the agreement across configuration changes. The State object
        // itself is passed to MembershipPayAction, and isAllAgreed delegates reads and writes to
        // it.
        val allAgreed = rememberSaveable { mutableStateOf(false) }
        var isAllAgreed by allAgreed

        // Shared open flag for the payment method dialog. It is passed both to
        // uiPaymentMethodDialog and to MembershipPayAction.
        val showPaymentMethodDialog = remember { mutableStateOf(false) }

        val showPopup = remember { mutableStateOf(false) }
        val popupMessage = remember { mutableStateOf("") }
        // Read on each composition. Every value derived below, and the terms lookup, uses this
        // info.
        val info = vm.membershipProductReadyinfo.value

        val isShowDiscountVisible = info.productInfo.dicountRateIconYN == "Y"
        val disRate = info.productInfo.discountRate

        // A discount counts only for rates from 1 to 99: 0 and 100 give false, while 30 gives
        // true.
        val hasDiscountRate = disRate in 1..99

        // The dialog opens only after requestKgpaymentMypay calls back. The flag check keeps a
        // second dialog from stacking if the callback runs while one is already open. The chosen
        // method is stored in vm.selectedPaymentInfo.
        fun showPaymentMethodDialog(vm: AutoPayViewModel, act: AutoPayActivity) {
            vm.requestKgpaymentMypay {
                if (!showPaymentMethodDialog.value) {
                    showPaymentMethodDialog.value = true
                    uiPaymentMethodDialog(showPaymentMethodDialog, act, PaymentType.MEMBERSHIP_PAY, vm) { selected ->
                        vm.selectedPaymentInfo = selected!!
                    }
                }
            }
        }

        // The message comes from popupMessage; dismissing the popup only clears showPopup.
        UIPopupOneButton(showPopup, popupMessage.value) { showPopup.value = false }

        val isScrolledBottom by vm.scrolltoBottom.collectAsState()
        // The effect restarts each time the flag changes but scrolls only when it is true. It
        // targets the last item: one item gives index 0, and an empty list gives -1, which is
        // raised to 0.
        LaunchedEffect(isScrolledBottom) {
            if (vm.scrolltoBottom.value) {
                lazyListState1.animateScrollToItem((lazyListState1.layoutInfo.totalItemsCount - 1).coerceAtLeast(0))
            }
        }

        // Keyed on the flag's value, so processPay runs once each time the flag becomes true. A
        // flag that stays true does not repeat the call.
        LaunchedEffect(vm.processPay.value) {
            if (vm.processPay.value == true) {
                processPay(vm, info)
            }
        }

        Box(
            Modifier
                .fillMaxSize()
                .background(
                    color = Color.White
                ), contentAlignment = Alignment.TopStart) {

            Column(modifier = Modifier.fillMaxSize()) {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 17.dp, bottom = 17.dp, start = 20.dp, end = 20.dp)
                    , contentAlignment = Alignment.TopStart ) {
                    Text(modifier = Modifier.align(Alignment.Center),
                        text = "멤버십 결제",
                        color = COLOR_GRAY_900,
                        fontSize = dpToSp(18.dp),
                        fontFamily = VXSPOQAFontFamily,
                        textAlign = TextAlign.Center
                    )

                    Icon(
                        painter = painterResource(id = R.drawable.ic_close_round_black),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .composedClickable {
                                if (!isClosing) {
                                    isClosing = true
                                    act.finish()
                                }
                            }
                    )
                }

                // The 60dp bottom padding keeps the end of the content above the bottom button,
                // which is overlaid on the list in the outer Box.
                LazyColumn(
                    modifier = Modifier
                        .padding(bottom = 60.dp)
                        .fillMaxSize(),
                    state = lazyListState1
                ) {
                    item {
                        UIMembershipPayContent(
                            info = info,
                            isShowDiscountVisible = isShowDiscountVisible,
                            hasDiscountRate = hasDiscountRate,
                            isAllAgreed = isAllAgreed,
                            onAllAgreedChange = { isAllAgreed = it },
                            onPaymentMethodClick = { showPaymentMethodDialog(vm, act) }
                        )
                    }
                }
            }

            // the insurance term shown as a popup
            val terms = remember {
                // remember has no key, so the term is picked from the info at first composition
                // and kept afterwards. It is null when no term has that type.
                mutableStateOf(info.terms.firstOrNull { it.terms_type == "TEMS_POP_BOTINSU" })
            }

            Box(Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    color = COLOR_KAKAOVX_PRIMARY
                )
                .composedClickable {
                    // The first tap only ticks the required agreements. Once they are agreed, a
                    // tap pays: without a payment method it opens payment method selection. The
                    // label below follows the same state.
                    if (!isAllAgreed) {
                        isAllAgreed = true
                    } else {
                        MembershipPayAction(vm, act, info, allAgreed, terms, showPaymentMethodDialog,
                            popupMessage, showPopup, navController)()
                    }
                },
                contentAlignment = Alignment.TopStart) {

                Text(text = if (!isAllAgreed) "필수항목 동의하고 가입하기" else "멤버십 가입하기",
                    fontSize = dpToSp(16.dp),
                    color = Color.White,
                    fontFamily = VXSPOQAFontFamily,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 20.dp)
                )
            }
        }

        // Placed last inside the provider, so it is drawn over the screen while progressBar is
        // true.
        UIProgressDialog(vm.progressBar.value)
    }

}

/** Registers the membership with the chosen payment method, unless a request is still running. */
internal fun processPay(vm: AutoPayViewModel, info: MembershipReadyInfo) {
    // A shown progress bar means a request is running. Skipping here keeps a second registration
    // from being sent.
    if (!vm.progressBar.value) {
        val paymentInfo = info.paymentInfo
        // Without payment info, nothing is sent.
        if (paymentInfo != null) {
            // money payments carry no card key
            val cardKey = if (paymentInfo.pgMethodType == "MONEY") "" else paymentInfo.card.kardKey
            // Both keys come out equal: empty for MONEY, and card.kardKey for any other method
            // type.
            val managerCardKey = if (paymentInfo.pgMethodType != "MONEY") paymentInfo.card.kardKey else ""
            val requestPaymentInfo = AutoPayManagerRequestPaymentInfo(
                managerCardKey,
                "kakaopay",
                vm.payPass.value,
                0L,
                0,
                paymentInfo.pgMethodType
            )
            val request = AutoPayRequest(paymentCardKey = cardKey, paymentInfo = requestPaymentInfo)
            // Stores the request on the view model first, then registers the product using the
            // product code and invite code taken from info.
            vm.setAutopayRequest(request)
            vm.requestUsermembershipProductRegister(
                info.productInfo.prodCode,
                "Y",
                request,
                info.inviteCode
            )
        }
    }
}
