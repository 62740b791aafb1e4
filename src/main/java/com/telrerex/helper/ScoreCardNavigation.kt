/*
 * Opens a score-card screen for linkId. If the caller is the main activity, it switches to the
 * score screen directly. Otherwise it tells the registered main instance to show scores and
 * restarts the main activity. In both branches, with returnUrl set, a positive count opens score
 * insertion using the round info from the ScoreDetail, and a zero or null count opens the
 * score-plus list. Without returnUrl, the score detail opens instead.
 */
package com.telrerex.helper

import android.content.Intent
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardDetailActivity
import com.dramedex.tf1.telrerex.view.scorecard.ScoreCardInsertActivity
import com.dramedex.tf1.telrerex.view.scoreplus.ScorePlusListActivity
import com.dramedex.tf1.telrerex.data.model.scorecard.ScoreDetail

fun scoreCardNavigation(
        activity: BaseActivity,
        returnUrl: Boolean,
        count: Int?,
        linkId: Int,
        it: ScoreDetail
) {
    if (activity is MainActivityKt) {
        activity.setScoreScreen()
        if (returnUrl) {
            // A null count is treated as 0: a count of 3 opens insertion, while null or 0 opens
            // the score-plus list.
            if ((count ?: 0) > 0) {
                ScoreCardInsertActivity.startActivity(
                        activity = activity,
                        scoreSeq = linkId,
                        golfInfoName = it.info.golfInfoName,
                        roundDateStr = it.info.bookDate,
                        roundTimeStr = it.info.bookTime
                )
            } else {
                // This screen takes the sequence as a Long, so linkId is widened.
                ScorePlusListActivity.startActivity(
                        act = activity,
                        scoreSeq = linkId.toLong()
                )
            }
        } else {
            ScoreCardDetailActivity.startActivity(
                    activity = activity,
                    sId = linkId
            )
        }
    } else {
        // The caller is not the main activity, so the static instance is used; this is a no-op
        // when none exists.
        MainActivityKt.mainInstance?.setScoreScreen()
        val intent = Intent(activity, MainActivityKt::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses a running main activity and finishes the activities
        // above it, instead of stacking a new copy.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        activity.startActivity(intent)
        // The follow-up screen is started from the original activity right after the main-activity
        // intent, using the same branching as above.
        if (returnUrl) {
            if ((count ?: 0) > 0) {
                ScoreCardInsertActivity.startActivity(
                        activity = activity,
                        scoreSeq = linkId,
                        golfInfoName = it.info.golfInfoName,
                        roundDateStr = it.info.bookDate,
                        roundTimeStr = it.info.bookTime
                )
            } else {
                ScorePlusListActivity.startActivity(
                        act = activity,
                        scoreSeq = linkId.toLong()
                )
            }
        } else {
            ScoreCardDetailActivity.startActivity(
                    activity = activity,
                    sId = linkId
            )
        }
    }
}
