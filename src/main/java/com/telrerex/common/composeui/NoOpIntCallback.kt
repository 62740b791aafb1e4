/*
 * Function object for (Int) -> Unit that ignores its argument.
 */
package com.telrerex.common.composeui

class NoOpIntCallback : (Int) -> Unit {
    override fun invoke(value: Int) {
        // no-op
    }
}
