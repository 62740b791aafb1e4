/*
 * Closes the dialog by setting its shared visibility flag to false.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import androidx.compose.runtime.MutableState

class DismissDialogAction(private val state: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
