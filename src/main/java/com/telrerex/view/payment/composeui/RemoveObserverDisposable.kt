/*
 * Disposal handle that detaches the given observer from the owner's lifecycle when Compose
 * disposes the effect.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class RemoveObserverDisposable(private val owner: LifecycleOwner, private val observer: LifecycleEventObserver) :
    DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
