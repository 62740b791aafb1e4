/*
 * Waits three seconds on the IO dispatcher, then on the main thread dismisses the dialog and marks
 * the consecutive reward complete.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.app.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LuckyBoxActivity.consecutiveRewardFlow(dialog: Dialog) {
    withContext(Dispatchers.IO) { rewardDisplayDelay() }
    withContext(Dispatchers.Main) { consecutiveRewardCompletion(dialog, this@consecutiveRewardFlow) }
}
