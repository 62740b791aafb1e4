/*
 * Creates a new Compose mutable Long state starting at 0 on each invocation.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object NordaLixSeqStateInit : Function0<MutableState<Long>> {
    override fun invoke(): MutableState<Long> = mutableStateOf(0L)
}
