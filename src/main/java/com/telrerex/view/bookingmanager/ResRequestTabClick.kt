/*
 * Handles a RESREQUEST tab click: marks the tab selected so the labels and indicator update,
 * launches the pager scroll without awaiting it, and requests the booking time request list.
 */
package com.telrerex.view.bookingmanager

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ResRequestTabClick(
    private val scope: CoroutineScope,
    private val activity: BMMyMidazoListActivity,
    private val selected: MutableState<Int>,
): () -> Unit{
    override fun invoke() {
        selected.value = BMMyMidazoListActivity.TAB.RESREQUEST.ordinal
        scope.launch { ResRequestTabScrollAction(activity) }
        activity.vm.requestBMBooktimeRequestList()
    }
}
