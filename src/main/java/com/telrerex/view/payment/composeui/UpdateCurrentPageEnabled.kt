/*
 * Suspend lambda that sets the current-page enabled flag: every page is enabled except the money
 * page, which follows the cards, when the money status is DISABLED.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope

internal class UpdateCurrentPageEnabled(
    private val pagerState: PagerState,
    private val mypay: KgpaymentMypay,
    private val offset: IntRef,
    private val currentPageEnabled: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        var enabled = true
        // Disabled only on the money page while money payment is disabled
        if (pagerState.currentPage == mypay.info.cards.size + offset.element - 1) {
            if (mypay.info.money?.status == "DISABLED") {
                enabled = false
            }
        }
        currentPageEnabled.value = enabled
    }
}
