/*
 * Shows a payment-method picker as a Compose bottom sheet over a BaseActivity.
 * uiPaymentMethodDialog builds a ComposeView whose content reads payment data from the
 * CommonViewModel, sets up pager and popup state, and hands all of it to
 * PaymentMethodDialogContent. The sheet is then shown through the activity's fragment manager. A
 * lifecycle observer re-scrolls the pager on every resume, and a page-change effect caps the page
 * index. Closing the sheet clears the caller's isActive flag through dismissDialog.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.functions.Consumer
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.common.composeui.UIPopupOneButton
import com.dramedex.tf1.telrerex.data.model.membership.MembershipReadyInfo
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay
import com.dramedex.tf1.telrerex.data.model.payment.WebPaymentInfo
import com.telrerex.view.custom.base.BaseActivity
import app.dialog.sheet.ComposeBottomSheet
import extension.px
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.util.AppUtils
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayPaymentInfo
import com.dramedex.tf1.telrerex.view.payment.composeui.UIPaymentMethodDialogState

/**
 * Top-level and mutable, so one instance is shared by every caller in the process and can be
 * replaced from anywhere.
 */
var paymentMethodDialogState = UIPaymentMethodDialogState()

/**
 * A null dialogActiveState makes this a no-op; otherwise the caller's flag is set to false
 * whatever activeState holds.
 */
private fun dismissDialog(dialogActiveState: MutableState<Boolean>?, activeState: Boolean) {
    dialogActiveState?.run { value = false }
}
@OptIn(ExperimentalPagerApi::class)
fun uiPaymentMethodDialog(
        isActive : MutableState<Boolean>? = null,
        act : BaseActivity,
        paymentType : PaymentType = PaymentType.SUBSCRIPTION_AND_AUTOMATCHING_PAY,
        vm : CommonViewModel,
        consumer: Consumer<AutoPayPaymentInfo>
){

    // The ref starts empty and is filled only after showDialog returns, so the content gets the
    // sheet through the ref rather than a value fixed at build time.
    val isShow : Ref.ObjectRef<ComposeBottomSheet?> = Ref.ObjectRef<ComposeBottomSheet?>()

    // closeBottomSheetConsumer routes the sheet's close event to dismissDialog so the caller's
    // isActive flag follows the sheet.
    ComposeBottomSheet.Builder()
            .setComposeView(ComposeView(act).apply {
                setContent {

                    val kgpaymentMypay : KgpaymentMypay = vm.kgpaymentMypay.value

                    val applyteeGolfRequestPayinfo : ApplyteeGolfRequestPayinfo = vm.applyteeGolfRequestPayinfo.value

                    val kgpaymentInfo : KgpaymentInfo = vm.kgpaymentInfo.value

                    val webPaymentInfo : WebPaymentInfo? = vm.webPaymentInfo.value

                    val membershipProductReadyinfo : MembershipReadyInfo = vm.membershipProductReadyinfo.value

                    val lifecycleOwner = LocalLifecycleOwner.current

                    val confirm = remember { mutableStateOf(false) }

                    val scope = rememberCoroutineScope()

                    val popupActive = remember { mutableStateOf(false) }

                    val popupMessage = remember { mutableStateOf<String?>("") }

                    val popupDetail = remember { mutableStateOf<String?>(null) }

                    val dm = LocalConfiguration.current

                    val context = LocalContext.current

                    // This is 80% of the screen height, sent through px and back through
                    // AppUtils.pxToDp. If the two conversions cancel, an 800 dp screen gives 640.
                    val maxHP = AppUtils.pxToDp(context, dm.screenHeightDp.px * 0.8f)

                    val pageState = rememberPagerState()

                    // Both sizes come from the screen width. A 360 dp screen gives a width of
                    // 259.2 and a height of 259.2 × 0.62 ≈ 160.7.
                    val (dialogMethodWidth, dialogMethodHeight) =
                        dm.screenWidthDp * 0.72f to
                            dm.screenWidthDp * 0.72f * 0.62f

                    // A new ref is made on every recomposition and is not remembered. It is passed
                    // as a ref so PaymentMethodDialogContent reads the same holder.
                    var kgPayStart = Ref.IntRef()

                    // The base offset is 1. It becomes 2 when kakaoPayJoinYN is "N", so the card
                    // count plus this offset sets where the pages end.
                    kgPayStart.element = 1

                    // 카카오페이 미가입 사용자
                    if(kgpaymentMypay.info.kakaoPayJoinYN == "N") kgPayStart.element++

                    // 로딩
                    val dialogLoading = remember { mutableStateOf(false) }

                    // The positive lambda is remembered per popupActive instance, and it only
                    // hides the popup.
                    UIPopupOneButton(showDialog = popupActive, title = popupMessage.value, popupDetail.value, positive = remember(popupActive) { { popupActive.value = false } })

                    // With 3 cards and kakaoPayJoinYN "N" this is 3 + 2 = 5. rememberUpdatedState
                    // lets the long-lived observer see later card counts without being
                    // re-registered.
                    val resumePage = rememberUpdatedState(kgpaymentMypay.info.cards.size + kgPayStart.element)

                    // Keyed on Unit, so the observer is added once and removed when the
                    // composition leaves. Its lambda reads the latest card count and kgPayStart
                    // through resumePage.
                    DisposableEffect(key1 = Unit) {

                        // Only ON_RESUME is handled. The confirm flag is reset to false after each
                        // resume.
                        val lifecycleObserver = LifecycleEventObserver { _, event ->

                            if (event != Lifecycle.Event.ON_RESUME) return@LifecycleEventObserver

                            when (paymentType) {

                                PaymentType.SUBSCRIPTION_AND_AUTOMATCHING_PAY -> {

                                    scope.launch {

                                        // SUBSCRIPTION_AND_AUTOMATCHING_PAY jumps to the page just
                                        // past the cards plus the offset each time the screen
                                        // resumes.
                                        pageState.scrollToPage(resumePage.value)
                                    }
                                }

                                else -> {

                                    // Other payment types read the page synchronously before
                                    // launching, then scroll back to that same page.
                                    val page = pageState.currentPage

                                    scope.launch {

                                        pageState.scrollToPage(page)
                                    }
                                }
                            }

                            confirm.value = false
                        }

                        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
                        onDispose {
                            // Removing the observer here stops a disposed composition from still
                            // reacting to resumes.
                            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
                        }
                    }

                    with(pageState){

                        LaunchedEffect(currentPage) {

                            // The highest allowed page is the card count plus kgPayStart. With 3
                            // cards and an offset of 1, a current page of 5 is pulled back to 4.
                            if (currentPage > kgpaymentMypay.info.cards.count() + kgPayStart.element) {
                                scrollToPage(kgpaymentMypay.info.cards.count() + kgPayStart.element)
                            }
                            // Runs on every page change, so any loading state shown for the
                            // previous page is cleared once the pager settles.
                            dialogLoading.value = false
                        }
                    }

                    // Only the top corners are rounded and elevation is zero, so the card sits
                    // flush along the bottom of the sheet.
                    Card(shape =  RoundedCornerShape(
                            topStart = 16f.dp,
                            topEnd = 16f.dp,
                            bottomEnd = 0f.dp,
                            bottomStart = 0f.dp),
                            elevation = 0f.dp) {

                        // 레이아웃 구성
                        PaymentMethodDialogContent(
                                maxHP = maxHP,
                                kgpayMypay = kgpaymentMypay,
                                model = vm,kgPayStart = kgPayStart,
                                pageState = pageState,
                                webPaymentInfo = webPaymentInfo,
                                applyteeGolfRequestPayinfo = applyteeGolfRequestPayinfo,
                                paymentType = paymentType,
                                dialogMethodWidth = dialogMethodWidth,
                                context = context,
                                membershipProductReadyinfo = membershipProductReadyinfo,
                                kgpaymentInfo = kgpaymentInfo,
                                baseActivity = act,
                                isActive = isActive,
                                isShow = isShow,
                                dialogLoading = dialogLoading,
                                dialogMethodHeight = dialogMethodHeight,
                                consumer = consumer,
                                popupMessage = popupMessage,
                                popupDetail = popupDetail,
                                popupActive = popupActive,
                        )
                    }
                }
            }, closeBottomSheetConsumer = {
                dismissDialog(isActive, it)
            })
            .build()
            .run{

                // The sheet returned by showDialog is stored in isShow so
                // PaymentMethodDialogContent can reach it through the ref.
                isShow.element = this.showDialog(act.supportFragmentManager)
            }
}
