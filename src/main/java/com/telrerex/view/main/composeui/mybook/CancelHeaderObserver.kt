/*
 * Re-applies the cancel filter to the view model on each ON_RESUME of the observed lifecycle
 * owner.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

private class CancelHeaderObserver(
    private val model: MyBookingFgViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every event other than ON_RESUME is ignored, so the filter is applied again on each
        // resume, not just the first.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                applyCancelFilter(model)
            }

            else -> Unit
        }
    }
}
