/*
 * No-op callback for slots that need an action but should do nothing.
 */
package com.telrerex.view.main.composeui.main

internal object UIExclusiveDealEmptyAction : () -> Unit {
    override fun invoke() {}
}
