/*
 * Moves the pager without animation to one before the page index read from the shared state.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

private suspend fun scrollToPreviousPage(pagerState: PagerState, page: Ref.ObjectRef<MutableState<Int>>) {
    pagerState.scrollToPage(page.element.value - 1)
}
