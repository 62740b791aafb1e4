package com.telrerex.common.composeui

import androidx.compose.runtime.State

// Ignores the passed value and reports the current like state to the optional callback
internal class BooleanCallbackWrapper(
    private val callback: ((Boolean) -> Unit)?,
    private val likedState: State<Boolean>
) : ((Boolean) -> Unit) {
    override fun invoke(ignored: Boolean) {
        // A null callback makes this a no-op. likedState is read when invoked, not when built.
        callback?.invoke(likedState.value)
    }
}
