/*
 * Handles a NORDALIX tab click: marks the tab selected, launches the pager scroll without waiting
 * for it, and requests the user plan summary.
 */
package com.telrerex.view.bookingmanager

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NordaLixTabClick(
    private val scope: CoroutineScope,
    private val activity: BMMyMidazoListActivity,
    private val selected: MutableState<Int>,
): () -> Unit{
    override fun invoke() {
        selected.value = BMMyMidazoListActivity.TAB.NORDALIX.ordinal
        scope.launch { NordaLixTabScrollAction(activity) }
        activity.vm.requestBMUserPlanSummary()
    }
}
