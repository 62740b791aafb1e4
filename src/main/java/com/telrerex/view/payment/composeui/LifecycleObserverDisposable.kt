/*
 * Ties a lifecycle observer to a Compose DisposableEffect, so the observer is removed from its
 * owner's lifecycle when the effect is disposed.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        // The same owner and observer that were paired at construction are used here. Removing an
        // observer that is no longer registered has no effect.
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}
