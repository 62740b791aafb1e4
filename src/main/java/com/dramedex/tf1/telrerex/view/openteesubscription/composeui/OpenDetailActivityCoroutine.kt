/*
 * Opens the subscription detail screen for one golf entry, passing its golfInfoSeq and the mode
 * string "OPEN" to BrilemexSubscriptionDetailActivity.startActivity.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import com.dramedex.tf1.telrerex.data.model.BrileMexSubScriptionApplyGolfList
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.openteesubscription.BrilemexSubscriptionDetailActivity

/**
 * Must be called from a coroutine or another suspend function, and startActivity runs on the
 * caller's dispatcher.
 */
internal suspend fun openDetailActivityCoroutine(activity: MainActivityKt, golfList: BrileMexSubScriptionApplyGolfList){
    // The last parameter of startActivity is left at its default value
    BrilemexSubscriptionDetailActivity.startActivity(
        activity,
        golfList.golfInfoSeq,
        "OPEN"
    )
}
