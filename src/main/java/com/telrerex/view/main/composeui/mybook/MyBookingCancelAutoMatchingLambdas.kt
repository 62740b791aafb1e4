package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the cancelled auto-matching booking list.
internal object MyBookingCancelAutoMatchingLambdas {
    /**
     * Same empty item as the active list, but with isCancel = true.
     */
    var emptyView: @Composable LazyItemScope.() -> Unit = { MyBookingEmptyView(hidePlannerGuide = true) }
}
