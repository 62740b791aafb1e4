package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the auto-matching booking list.
internal object MyBookingAutoMatchingLambdas {
    /**
     * Passes isCancel = false explicitly. The cancelled-list counterpart passes true.
     */
    var emptyView: @Composable LazyItemScope.() -> Unit = { MyBookingEmptyView(hidePlannerGuide = false) }
}
