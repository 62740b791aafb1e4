/*
 * Flips the shared boolean state on each call, reading current through the state delegate before
 * writing.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue

internal class ToggleRemarkAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val current by state
        state.value = !current
    }
}
