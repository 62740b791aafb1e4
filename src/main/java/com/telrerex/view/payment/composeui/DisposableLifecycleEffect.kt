/*
 * Ties a lifecycle observer to a Compose disposable effect for the payment-method pager. On
 * ON_CREATE it reads the selected payment method for the current payment type. It then scrolls the
 * pager either to the money page or to the card whose key matches a selected card. An ON_PAUSE
 * followed by ON_RESUME reloads the payment methods through the view model while the dialog is
 * shown. The observer is added when the effect runs and removed when it is disposed, and the pause
 * flag lives only for that one run.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.pager.PagerState
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.membership.MembershipReadyInfo
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay
import com.dramedex.tf1.telrerex.data.model.payment.WebPaymentInfo
import membership.MembershipManageViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DisposableLifecycleEffect(
    private val owner: LifecycleOwner,
    private val type: PaymentType,
    private val model: CommonViewModel,
    private val scope: CoroutineScope,
    private val mypay: KgpaymentMypay,
    private val dialogVisible: MutableState<Boolean>,
    private val pagerState: PagerState,
    private val offset: IntRef,
    private val payinfo: ApplyteeGolfRequestPayinfo,
    private val webPaymentInfo: WebPaymentInfo?,
    private val membershipInfo: MembershipReadyInfo
) : Lambda<DisposableEffectResult>(1), Function1<DisposableEffectScope, DisposableEffectResult> {

    /**
     * Each call builds a fresh observer and a fresh pause flag, so no state carries over between
     * runs of the effect.
     */
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {

        fun handleKgpayResult(isWallet: Boolean) {
            // NOP
        }

        var paused = false

        val lifecycleObserver = object : LifecycleEventObserver {

            override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
                // A newly added observer is sent the events that catch it up to the owner's
                // current state, so this branch also runs right after registration when the owner
                // is already created.
                if (event == Lifecycle.Event.ON_CREATE) {
                    // The casts with as in several branches need the view model's value to be set
                    // and of that type; a null method skips the money branch and falls through to
                    // the card search.
                    val paymentMethod = when (type) {
                        PaymentType.MISSING_PAY -> {
                            (model.kgpaymentInfo.value as KgpaymentInfo).paymentInfo.pgMethodType
                        }

                        PaymentType.SELF_CHECKOUT_PAY -> {
                            model.webPaymentInfo.value?.pgMethodType
                        }

                        PaymentType.MEMBERSHIP_PAY -> {
                            (model.membershipProductReadyinfo.value as MembershipReadyInfo).paymentInfo?.pgMethodType
                        }

                        PaymentType.MEMBERSHIP_MANAGE_PAY -> {
                            (model as? MembershipManageViewModel)?.paymentMethodDialogState?.pgMethodType
                        }

                        PaymentType.DATA_CLASS -> {
                            val dataClassPaymentDialogState = paymentMethodDialogState
                            dataClassPaymentDialogState.pgMethodType
                        }

                        PaymentType.SUBSCRIPTION_AND_AUTOMATCHING_PAY -> {
                            (model.applyteeGolfRequestPayinfo.value as ApplyteeGolfRequestPayinfo).paymentInfo?.pgMethodType
                        }
                    }
                    if ("MONEY" == paymentMethod) {
                        // The money page follows the card pages
                        scope.launch {
                            // With 3 cards and offset 1 the money page is index 3, one past the
                            // last card index 2.
                            pagerState.scrollToPage(mypay.info.cards.size + offset.element - 1)
                        }
                    } else {
                        // Move the pager to the card that is already selected
                        mypay.info.cards.forEachIndexed { index, card ->
                            val expiredAtCardKey = card.kardKey
                            // Every key source is compared whatever the payment type, except the
                            // last one, which only counts for DATA_CLASS; each matching card
                            // launches its own scroll.
                            if (
                                expiredAtCardKey == payinfo.paymentInfo?.card?.kardKey ||
                                expiredAtCardKey == webPaymentInfo?.pgCardKey ||
                                expiredAtCardKey == membershipInfo.paymentInfo?.card?.kardKey ||
                                expiredAtCardKey == (model as? MembershipManageViewModel)?.paymentMethodDialogState?.kardKey ||
                                (type == PaymentType.DATA_CLASS && expiredAtCardKey == paymentMethodDialogState.kardKey)
                            ) {
                                scope.launch {
                                    pagerState.scrollToPage(index)
                                }
                            }
                        }
                    }
                } else if (event == Lifecycle.Event.ON_RESUME) {
                    // Reload the payment methods when coming back after a pause
                    if (paused && dialogVisible.value) {
                        // Clearing the flag first means a later resume with no pause in between
                        // will not reload again.
                        paused = false
                        // A catch-up ON_RESUME sent on registration does nothing here, since the
                        // flag starts false.
                        model.requestKgpaymentMypay(::handleKgpayResult)
                    }
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    // Sets the flag that ON_RESUME checks, so a pause is what makes the next
                    // resume reload.
                    paused = true
                }
            }
        }

        owner.lifecycle.addObserver(lifecycleObserver)
        // Removing the observer on dispose keeps it from outliving the effect and firing on a
        // lifecycle the composable no longer uses.
        return effectScope.onDispose {
            owner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
}
