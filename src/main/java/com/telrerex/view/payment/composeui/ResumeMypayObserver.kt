/*
 * Lifecycle observer that treats a shared Compose Boolean as a paused-before marker, so the pay
 * info is requested again on resumes that follow a pause. The caller owns both that state and the
 * scope that runs the request.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Reloads the pay info when the screen resumes after it has been paused once.
internal class ResumeMypayObserver(
    private val state: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val model: AutoPayViewModel,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // The flag is set here but never cleared, so once one pause has happened every later
            // resume reloads.
            if (state.value) {
                scope.launch {
                    // The request runs in the supplied scope, and the trailing lambda passed to it
                    // is empty.
                    model.requestKgpaymentMypay {}
                }
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            state.value = true
        }
    }
}
