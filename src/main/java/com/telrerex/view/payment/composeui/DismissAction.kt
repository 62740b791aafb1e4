/*
 * Hides the dialog when called, by writing false into the visibility state it was given.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class DismissAction(private val dialogVisible: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        dialogVisible.value = false
    }
}
