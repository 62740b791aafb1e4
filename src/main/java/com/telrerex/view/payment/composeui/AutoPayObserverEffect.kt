/*
 * Serves as a DisposableEffect body. When the effect starts, it builds an AutoPayResumeObserver
 * from the held state and collaborators and registers it on the owner's lifecycle. It then returns
 * a handle that unregisters that same observer when Compose disposes the effect.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

class AutoPayObserverEffect(
    private val owner: LifecycleOwner,
    private val showAutoMatchingAlarmOn: MutableState<Boolean>,
    private val activity: AutoPayActivity,
    private val model: AutoPayViewModel,
    private val resultNordaLixSeq: MutableState<Long>,
    private val matchingFlag: Boolean,
    private val payinfo: ApplyteeGolfRequestPayinfo,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult {
        val observer =
            AutoPayResumeObserver(
                showAutoMatchingAlarmOn,
                activity,
                model,
                resultNordaLixSeq,
                matchingFlag,
                payinfo,
            )
        owner.lifecycle.addObserver(observer)
        // Returning this handle pairs each addObserver with a removeObserver. Without it, the
        // observer would stay on the lifecycle after the effect is disposed.
        return RemoveObserverDisposable(owner, observer)
    }
}
