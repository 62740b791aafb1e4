/*
 * Supplies the factory that never asks for login: with ignores its arguments and returns this, and
 * every action is a CheckLoginContinuator.
 */
package com.zenvitec.buzzad.benefit.presentation.login

import android.content.Context

class DefaultCheckLoginActionFactory : CheckLoginActionFactory {
    override fun with(context: Context, unitId: String): CheckLoginActionFactory {
        return this
    }

    override fun getCheckLoginAction(onLoggedInListener: OnLoggedInListener): CheckLoginAction {
        return CheckLoginContinuator(onLoggedInListener)
    }
}
