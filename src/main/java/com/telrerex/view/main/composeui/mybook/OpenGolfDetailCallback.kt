/*
 * Starts the golf detail activity with list.golfInfoSeq when invoked. It skips this only when
 * golfNameExposureYN equals "N"; a null flag still starts it.
 */
package com.telrerex.view.main.composeui.mybook

import com.telrerex.view.elritro.ElriTroActivity
import com.dramedex.tf1.telrerex.data.model.mybook.MatchUserPlanList
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

internal class OpenGolfDetailCallback(
    private val list: MatchUserPlanList,
    private val activity: MainActivityKt,
) : () -> Unit {
    override fun invoke() {
        if (list.golfNameExposureYN != "N") {
            ElriTroActivity.startActivity(activity, list.golfInfoSeq)
        }
    }
}
