package com.telrerex.view.payment.composeui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The object holds one instance of each item lambda, shared by every caller.
 */
internal object AutoPayListSingletons {
    // Item content shown when the auto-pay list is empty
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        AutoPayListEmptyView()
    }
}
