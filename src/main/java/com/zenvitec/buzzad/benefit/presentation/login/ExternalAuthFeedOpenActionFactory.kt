/*
 * Picks the action to run before the feed opens, in three tiers. Anonymous users are sent to the
 * external login view. Otherwise a present ConfigUtil config leads to a
 * CheckLoginAuthStatusChecker, and if neither holds, the listener is called straight away. As with
 * the other factory, with returns a new configured copy; without it unitId stays null, so only the
 * continuator can be returned.
 */
package com.zenvitec.buzzad.benefit.presentation.login

import android.content.Context

import com.zenvitec.buzzad.benefit.anonymous.IsAnonymousUsecase
import com.zenvitec.buzzad.benefit.extauth.presentation.util.ConfigUtil

import java.lang.ref.WeakReference

class ExternalAuthFeedOpenActionFactory(
    private val isAnonymousUsecase: IsAnonymousUsecase
) : CheckLoginActionFactory {

    private var contextRef: WeakReference<Context>? = null
    private var unitId: String? = null

    override fun with(context: Context, unitId: String): CheckLoginActionFactory {
        return ExternalAuthFeedOpenActionFactory(isAnonymousUsecase).also {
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
        return if (isLoginRequired() && unitId != null) {
            CheckLoginExternalAuthStarter(contextRef, unitId!!, onLoggedInListener)
        } else {
            if (isLoginStatusCheckRequired() && unitId != null) {
                CheckLoginAuthStatusChecker(contextRef, unitId!!, onLoggedInListener)
            } else {
                CheckLoginContinuator(onLoggedInListener)
            }
        }
    }

    fun isLoginRequired(): Boolean {
        return isAnonymousUsecase.execute()
    }

    /**
     * True whenever ConfigUtil.getConfig returns any non-null config; its contents are not
     * inspected.
     */
    fun isLoginStatusCheckRequired(): Boolean {
        ConfigUtil.getConfig()?.let {
            return true
        }

        return false
    }
}
