/*
 * Acts as the no-check CheckLoginAction: executing it only logs and calls the listener at once.
 */
package com.zenvitec.buzzad.benefit.presentation.login

import com.zenvitec.lib.BuzzLog

class CheckLoginContinuator(
    private val onLoggedInListener: OnLoggedInListener
) : CheckLoginAction {
    override fun execute() {
        BuzzLog.d(TAG, "CheckLoginContinuator is executed")
        onLoggedInListener.onLoggedIn()
    }
}
