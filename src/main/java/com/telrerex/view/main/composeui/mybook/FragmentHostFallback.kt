/*
 * Supplier that never yields a fragment: calling it always throws IllegalStateException.
 */
package com.telrerex.view.main.composeui.mybook

import com.telrerex.view.main.fragments.MyBookingFragment

internal object FragmentHostFallback : () -> MyBookingFragment {
    override fun invoke(): MyBookingFragment {
        error("Invalid FragmentManager")
    }
}
