/*
 * Moves to the main activity, waits DeepLinkHelper.DELAY_TIME, then shows its score screen.
 */
package com.telrerex.helper

import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import kotlinx.coroutines.delay
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper

suspend fun delayedScoreScreen(activity: BaseActivity){
    DeepLinkHelper.moveMainActivity(activity)
    delay(DeepLinkHelper.DELAY_TIME)
    // mainInstance is read only after the delay; nothing happens if it is still null.
    MainActivityKt.mainInstance?.setScoreScreen()
}
