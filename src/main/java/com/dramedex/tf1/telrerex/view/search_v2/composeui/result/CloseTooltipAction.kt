/*
 * Hides the start-location tooltip by setting its state to false through setShowNearToolTip, then
 * logs the tooltip-close tap.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.MutableState
import com.telrerex.helper.LogHelper

private class CloseTooltipAction(
    private val showNearToolTip: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        setShowNearToolTip(showNearToolTip, false)
        LogHelper.getInstance().setLog(LogHelper.EventName.nearCC_startlocation_tooltip_close_tap.name)
    }
}
