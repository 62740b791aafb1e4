package com.telrerex.view.main.composeui.mybook

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared composable lambdas used by the booking-plus auto-matching list.
internal object BookingPlusAutoMatchingLambdas {
    /**
     * Uses MyBookingEmptyView's default arguments. Because this is a var, reassigning it changes
     * every list that uses it.
     */
    var emptyView: @Composable LazyItemScope.() -> Unit = { MyBookingEmptyView() }
}
