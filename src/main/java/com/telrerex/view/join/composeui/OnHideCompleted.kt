package com.telrerex.view.join.composeui

import com.telrerex.helper.PreferencesHelper

// Runs once hiding finishes and stores when the event sheet was dismissed
class OnHideCompleted(private val onHidden: () -> Unit) : (Throwable?) -> Unit {
    /**
     * cause is ignored, so the dismissal time is stored even when hiding failed or was cancelled.
     */
    override fun invoke(cause: Throwable?) {
        onHidden()
        PreferencesHelper.getInstance().setJoinEventBottom(System.currentTimeMillis())
    }
}
