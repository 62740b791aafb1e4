/*
 * Supplier that never yields a MainActivityKt: calling it always throws IllegalStateException.
 */
package com.telrerex.view.main.composeui.mybook

import com.dramedex.tf1.telrerex.view.main.MainActivityKt

internal object MainActivityFallback : () -> MainActivityKt {
    override fun invoke(): MainActivityKt {
        error("Invalid FragmentManager")
    }
}
