/*
 * A no-argument callback that sets the given boolean Compose state to false.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState

internal class ClearFlagAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
