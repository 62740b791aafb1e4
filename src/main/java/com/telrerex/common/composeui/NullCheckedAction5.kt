package com.telrerex.common.composeui

/**
 * Optional-action wrapper whose invoke silently does nothing for null.
 */
internal class NullCheckedAction5(private val action: (() -> Unit)?) : (() -> Unit) {
    override fun invoke() {
        action?.invoke()
    }
}
