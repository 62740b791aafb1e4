/*
 * Adapts a Boolean callback, such as a checkbox change, into a write of the new value to the given
 * agreement state.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState

class AutoPayToggleLambda(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        UIAutoPayView1.setAgreeChecked(state1 = state, b = b)
    }
}
