/*
 * On each ON_RESUME of the observed owner, refreshes the view model's filter type with its current
 * booking filter status.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

private class HeaderObserver(
    private val model: MyBookingFgViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // The status is read when the event arrives, so the refresh reuses whatever filter was
            // last set.
            Lifecycle.Event.ON_RESUME -> model.refreshFilterType(model.bookFilterStatus.value)
            else -> Unit
        }
    }
}
