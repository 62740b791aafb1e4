/*
 * Function object for (Boolean) -> Unit that ignores its argument.
 */
package com.telrerex.common.composeui

class NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // no-op
    }
}
