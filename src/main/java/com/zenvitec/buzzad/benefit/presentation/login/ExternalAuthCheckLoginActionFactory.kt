/*
 * Chooses the login action from whether the user is anonymous: anonymous users get
 * CheckLoginExternalAuthStarter and everyone else a CheckLoginContinuator. The context and unit id
 * must be supplied through with, which returns a new configured copy and leaves this instance
 * untouched.
 */
package com.zenvitec.buzzad.benefit.presentation.login

import android.content.Context

import com.zenvitec.buzzad.benefit.anonymous.IsAnonymousUsecase

import java.lang.ref.WeakReference

class ExternalAuthCheckLoginActionFactory(
    private val isAnonymousUsecase: IsAnonymousUsecase
) : CheckLoginActionFactory {

    private var contextRef: WeakReference<Context>? = null
    private var unitId: String? = null

    override fun with(context: Context, unitId: String): CheckLoginActionFactory {
        return ExternalAuthCheckLoginActionFactory(isAnonymousUsecase).also {
            it.setContextRef(context)
            it.setUnitId(unitId)
        }
    }

    private fun setContextRef(context: Context) {
        this.contextRef = WeakReference(context)
    }

    private fun setUnitId(unitId: String) {
        this.unitId = unitId
    }

    override fun getCheckLoginAction(onLoggedInListener: OnLoggedInListener): CheckLoginAction {
        // On an instance that was never passed through with, unitId is null, so this falls to the
        // continuator even for anonymous users.
        return if (isLoginRequired() && unitId != null) {
            CheckLoginExternalAuthStarter(contextRef, unitId!!, onLoggedInListener)
        } else {
            CheckLoginContinuator(onLoggedInListener)
        }
    }

    fun isLoginRequired(): Boolean {
        return isAnonymousUsecase.execute()
    }
}
