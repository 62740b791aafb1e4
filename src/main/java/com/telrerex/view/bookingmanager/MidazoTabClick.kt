/*
 * Handles a MIDAZO tab click: marks the tab selected, starts the pager scroll and requests the
 * booking time list.
 */
package com.telrerex.view.bookingmanager

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MidazoTabClick(
    private val scope: CoroutineScope,
    private val activity: BMMyMidazoListActivity,
    private val selected: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        selected.value = BMMyMidazoListActivity.TAB.MIDAZO.ordinal
        scope.launch { MidazoTabScrollAction(activity) }
        // This runs while the scroll is still animating, because the launch is not awaited; for
        // example, a filter type of 3 sends bmEndOrderType as the flag.
        activity.vm.requestBMBooktimeList(
            page = activity.vm.bmFilterType,
            flag = when(activity.vm.bmFilterType){
                3 -> activity.vm.bmEndOrderType
                else -> activity.vm.bmOrderType
            }
        )
    }

}
