/*
 * Jumps the pager without animation to one past the index read from the shared state holder.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// Scrolls to the next page
private suspend fun scrollToNextPage(pagerState: PagerState, page: Ref.ObjectRef<MutableState<Int>>) {
    pagerState.scrollToPage(page.element.value + 1)
}
