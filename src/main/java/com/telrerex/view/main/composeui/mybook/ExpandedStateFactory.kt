/*
 * Produces a new boolean state, starting at false, each time it is invoked.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ExpandedStateFactory : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
