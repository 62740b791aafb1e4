/*
 * Holds one composable lambda that emits nothing, kept as a single instance.
 */
package com.telrerex.common.composeui

import androidx.compose.runtime.Composable

object RadioButtonSingletons {
    @JvmField
    val emptyContent: @Composable() (() -> Unit) = {
    }
}
