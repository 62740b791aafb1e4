/*
 * Supplier that never yields a view model: calling it always throws IllegalStateException with a
 * message.
 */
package com.telrerex.view.main.composeui.mybook

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

internal object MyBookingViewModelFallback : () -> MyBookingFgViewModel {
    override fun invoke(): MyBookingFgViewModel {
        error("Invalid MyBookingFgViewModel")
    }
}
