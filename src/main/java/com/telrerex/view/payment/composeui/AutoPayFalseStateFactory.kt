/*
 * Creates a new MutableState<Boolean> starting at false on every invocation, for use as a state
 * initializer.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AutoPayFalseStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
