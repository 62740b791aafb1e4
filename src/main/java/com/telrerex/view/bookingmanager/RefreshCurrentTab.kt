/*
 * Acts as a no-argument function that turns the shared refresh state on, then asks the activity's
 * view model to reload the tab the pager shows. ProgressHideSuspend later turns the same state
 * off.
 */
package com.telrerex.view.bookingmanager

import androidx.compose.runtime.MutableState

// Shows the refresh indicator and reloads the data of the currently selected tab.
class RefreshCurrentTab(private val activity: BMMyMidazoListActivity, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true

        if(activity.pagerState.currentPage == BMMyMidazoListActivity.TAB.MIDAZO.ordinal) {
            // If bmFilterType is 3, the flag is bmEndOrderType; for any other value it is
            // bmOrderType.
            activity.vm.requestBMBooktimeList(page = activity.vm.bmFilterType, flag = if(activity.vm.bmFilterType ==3) activity.vm.bmEndOrderType else activity.vm.bmOrderType)
        }
        else if(activity.pagerState.currentPage == BMMyMidazoListActivity.TAB.RESREQUEST.ordinal) {
            activity.vm.requestBMBooktimeRequestList()
        }
        else {
            // Any page other than the MIDAZO and RESREQUEST ordinals ends here and loads the plan
            // summary.
            activity.vm.requestBMUserPlanSummary()

        }
    }
}
