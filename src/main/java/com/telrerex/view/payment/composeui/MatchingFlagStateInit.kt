/*
 * Creates a new Compose mutable boolean state, initially false, on every invocation.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object MatchingFlagStateInit : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
