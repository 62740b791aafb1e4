/*
 * Moves the tab selection to the tab after index, scrolls the pager there, then asks the view
 * model for match times of that tab. Tab 0 is searched with a null bookDate, and any later tab n
 * uses bookDateList[n - 1]. The selection is written first and read again inside the coroutine, so
 * the scroll and the search both use the state value held when the coroutine runs.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeSearchInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.view.nordalix.viewmodel.NordaLixDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NextTabAction(
    private val index: Int,
    private val scope: CoroutineScope,
    private val selectedTab: MutableState<Int>,
    private val pagerState: PagerState,
    private val activity: NordaLixDetailActivity,
    private val matchInfoState: State<BMMatchTimeSearchInfo>,
) : Function0<Unit> {
    override fun invoke() {
        try {
            // Stores index + 1: for example, index 2 selects tab 3, which later reads
            // bookDateList[2].
            NordaLixDetailActivity.setIntState(selectedTab, index + 1)
            scope.launch {
                // scrollToPage suspends, so the search below is only sent after the scroll has
                // finished.
                pagerState.scrollToPage(NordaLixDetailActivity.readIntState(selectedTab))
                val vm: NordaLixDetailViewModel = activity.vm
                val seq = activity.vm.nordaLixInfo.seq
                val bookDate = if (NordaLixDetailActivity.readIntState(selectedTab) == 0) {
                    null
                } else {
                    NordaLixDetailActivity.readMatchInfoState(matchInfoState)
                        .userPlanBookInfo
                        .bookDateList[NordaLixDetailActivity.readIntState(selectedTab) - 1]
                        .bookDate
                }
                vm.requestUserPlanMatchtimeSearch(seq, bookDate = bookDate)
            }
        } catch (e: Exception) {
        }
    }
}
