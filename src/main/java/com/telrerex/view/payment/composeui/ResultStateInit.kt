/*
 * Creates a new Compose mutable state of any type, initially null, on each invocation.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ResultStateInit : Function0<MutableState<Any?>> {
    override fun invoke(): MutableState<Any?> = mutableStateOf<Any?>(null)
}
