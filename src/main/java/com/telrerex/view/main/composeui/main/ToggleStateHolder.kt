/*
 * Each call creates a new MutableState starting at false, so every caller gets its own untoggled
 * state.
 */
package com.telrerex.view.main.composeui.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ToggleStateHolder : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
