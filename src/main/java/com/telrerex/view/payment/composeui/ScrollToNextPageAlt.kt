/*
 * Suspends while moving the pager straight to the stored index plus one, without animating.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

private suspend fun scrollToNextPageAlt(pagerState: PagerState, page: Ref.ObjectRef<MutableState<Int>>) {
    pagerState.scrollToPage(page.element.value + 1)
}
