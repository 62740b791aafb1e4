/*
 * Holds the AutoPayViewModel for auto-pay composables, with no default; reading it unprovided
 * throws an error.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.compositionLocalOf
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

internal val LocalAutoPayViewModel = compositionLocalOf<AutoPayViewModel> {
    error("Invalid AutoPayViewModel")
}
