/*
 * Opens the external login view and decides whether to continue once that view reports it has
 * closed. The close callback runs on the main thread. It continues only when the context is still
 * alive, the core auth manager has a session and the view manager reports logged in. If the user
 * closes the view without logging in, the listener is never called.
 */
package com.zenvitec.buzzad.benefit.presentation.login

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import android.content.Context

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.extauth.presentation.ExternalAuthViewManager
import com.zenvitec.lib.BuzzLog

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class CheckLoginExternalAuthStarter(
    private val contextRef: WeakReference<Context>?,
    private val unitId: String,
    private val onLoggedInListener: OnLoggedInListener,
    var continueWithDelayTimer: Disposable? = null
) : CheckLoginAction {
    /**
     * Holds the close subscription so the callback can dispose of it after its first event.
     */
    private var closeSubscription: Disposable? = null

    override fun execute() {
        BuzzLog.d(TAG, "CheckLoginExternalAuthStarter is executed")
        startExternalLogin()
    }

    private fun startExternalLogin() {
        contextRef?.get()?.let { context ->
            ExternalAuthViewManager(context, unitId).run {
                launchLoginView { closedObservable ->
                    closeSubscription = closedObservable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { _, _ ->
                            val isAlive = contextRef?.get() != null
                            if (isAlive
                                && BuzzAdBenefitBase.getInstance().core.authManager.hasSession()
                                && isLoggedIn()
                            ) {
                                scheduleContinue()
                            }
                            closeSubscription?.dispose()
                        }
                }
            }
        }
    }

    // Notifies the listener on the main thread after a short delay.
    private fun scheduleContinue() {
        // Each call replaces the disposable stored here, and the timer runs on the main scheduler.
        // Disposing it before it fires keeps the listener from being called, and a timer error is
        // only logged.
        continueWithDelayTimer = Completable.timer(
            500,
            TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread()
        )
            .subscribe(
                { onLoggedInListener.onLoggedIn() },
                { e ->
                    BuzzLog.e(TAG, e)
                }
            )
    }

    companion object
}
