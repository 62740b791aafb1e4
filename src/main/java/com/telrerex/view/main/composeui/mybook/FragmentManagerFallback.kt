/*
 * Supplier that never yields a FragmentManager: calling it always throws IllegalStateException.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.fragment.app.FragmentManager

internal object FragmentManagerFallback : () -> FragmentManager {
    override fun invoke(): FragmentManager {
        error("Invalid FragmentManager")
    }
}
