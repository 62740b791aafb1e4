/*
 * Tap handler for the start-location tooltip. It opens DepartureActivity through the activity's
 * launcherAfterDepartureActivity and then logs the tap.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import android.content.Intent
import app.search.state.SearchResultState
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.departure.DepartureActivity

private class OpenDepartureAction(
    private val state: SearchResultState
) : Function0<Unit> {
    override fun invoke() {
        val act = state.act
        // If state has no activity, nothing is launched, but the tap is still logged.
        if (act != null) {
            val intent = Intent(act, DepartureActivity::class.java)
            act.launcherAfterDepartureActivity.launch(intent)
        }
        LogHelper.getInstance().setLog(LogHelper.EventName.nearCC_startlocation_tooltip_tap.name)
    }
}
