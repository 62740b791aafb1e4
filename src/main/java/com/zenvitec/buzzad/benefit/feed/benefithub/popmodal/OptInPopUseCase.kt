package com.zenvitec.buzzad.benefit.feed.benefithub.popmodal

import android.view.View
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowCommand

/**
 * Whether the benefit hub offers to turn on the pop (the app's opt-in-and-show command), and
 * turning it on. The offer needs the remote flag, a command from the app, and an ad the user has
 * interacted with; once made, it waits until the hub is opened again.
 */
class OptInPopUseCase(
    private val feedConfig: FeedConfig,
    private val optInAndShowCommand: OptInAndShowCommand?,
) {
    private var isOptInPopEnabled = false
    private var isUserInteractedWithAd = false
    private var doNotShowDialogUntilRestart = false

    fun setOptInPopEnabled(enabled: Boolean) {
        isOptInPopEnabled = enabled
    }

    fun setUserInteractedWithAd() {
        isUserInteractedWithAd = true
    }

    fun shouldShowOptInAndShowPopDialog(): Boolean =
        isOptInPopEnabled && optInAndShowCommand != null && isUserInteractedWithAd && !doNotShowDialogUntilRestart

    fun setDoNotShowDialogUntilRestartBenefitHub() {
        doNotShowDialogUntilRestart = true
    }

    /** Runs the app's command for this feed's unit; false when the app gave none. */
    fun tryEnablePop(view: View): Boolean {
        val command = optInAndShowCommand ?: return false
        command.execute(view.context, feedConfig.unitId)
        return true
    }
}
