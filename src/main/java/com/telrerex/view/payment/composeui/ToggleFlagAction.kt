/*
 * Click callback that flips a Compose Boolean state, so successive calls alternate between false
 * and true.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState

internal class ToggleFlagAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
