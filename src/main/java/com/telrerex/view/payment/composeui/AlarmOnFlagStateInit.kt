/*
 * Creates a new Compose mutable boolean state, initially false, each time it is invoked.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AlarmOnFlagStateInit : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
