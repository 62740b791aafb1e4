/*
 * Removes a lifecycle observer from its owner when the disposable effect that returned it is
 * disposed, so events stop reaching it.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class CancelHeaderObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
