package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.pager.PagerState

import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Gives the pager's current page on each call.
 */
class CurrentPageProvider(private val pagerStateRef: ObjectRef<PagerState>) : Function0<Int> {
    // Read through the shared ref so a later reassignment is seen
    private val pagerState: PagerState get() = pagerStateRef.element
    /**
     * Reads the ref afresh each time, never a cached value.
     */
    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
