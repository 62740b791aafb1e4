/*
 * Closes the consecutive-reward dialog, then reports completion to the view model.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.app.Dialog

internal fun consecutiveRewardCompletion(dialog: Dialog, activity: LuckyBoxActivity) {
    dialog.dismiss()
    activity.viewModel.onConsecutiveRewardComplete()
}
