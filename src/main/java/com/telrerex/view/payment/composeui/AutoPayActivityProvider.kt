/*
 * Holds the activity that auto-pay composables read, with no default; reading it without a
 * provider throws.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.compositionLocalOf
import com.telrerex.view.custom.base.BaseActivity

internal val LocalAutoPayActivity = compositionLocalOf<BaseActivity> {
    error("Invalid LocalAutoPayActivity")
}
