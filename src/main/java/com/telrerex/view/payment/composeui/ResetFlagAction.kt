/*
 * Action that sets the given boolean state to false when invoked.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState

class ResetFlagAction(private val flag: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        flag.value = false
    }
}
