/*
 * Runs as a CheckLoginAction and decides whether the user is already signed in through the
 * external auth view manager. If so, it runs the account revocation check and then calls the
 * listener right away. Otherwise it hands the same context, unit id and listener to
 * CheckLoginExternalAuthStarter and runs it.
 */
package com.zenvitec.buzzad.benefit.presentation.login

import android.content.Context

import com.zenvitec.buzzad.benefit.extauth.presentation.ExternalAuthViewManager
import com.zenvitec.lib.BuzzLog

import java.lang.ref.WeakReference

class CheckLoginAuthStatusChecker(
    private val contextRef: WeakReference<Context>?,
    private val unitId: String,
    private val onLoggedInListener: OnLoggedInListener
) : CheckLoginAction {
    override fun execute() {
        BuzzLog.d(TAG, "CheckLoginAuthStatusChecker is executed")
        checkAuthStatus()
    }

    private fun checkAuthStatus() {
        // If the context was never given or has been collected, nothing runs and the listener is
        // not called.
        contextRef?.get()?.let { context ->
            BuzzLog.d(TAG, "checkAuthStatus")
            ExternalAuthViewManager(context, unitId).run {
                if (isLoggedIn()) {
                    BuzzLog.d(TAG, "checkAuthStatus is loggedIn = true")
                    executeAccountRevocationCheck()
                    onLoggedInListener.onLoggedIn()
                } else {
                    BuzzLog.d(TAG, "checkAuthStatus is loggedIn = false")
                    CheckLoginExternalAuthStarter(
                        contextRef,
                        unitId,
                        onLoggedInListener
                    ).execute()
                }
            }
        }
    }
}
