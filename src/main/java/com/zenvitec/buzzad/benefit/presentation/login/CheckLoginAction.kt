package com.zenvitec.buzzad.benefit.presentation.login

import android.content.Context

internal const val TAG = "CheckLogin"

/** One step before a feed opens: either it goes on at once, or it checks or starts a login first. */
interface CheckLoginAction {
    fun execute()
}

/** Told when the user may go on to the feed. */
fun interface OnLoggedInListener {
    fun onLoggedIn()
}

/** Picks the login step for a unit and the screen it is opened from. */
interface CheckLoginActionFactory {
    fun with(context: Context, unitId: String): CheckLoginActionFactory

    fun getCheckLoginAction(onLoggedInListener: OnLoggedInListener): CheckLoginAction
}
