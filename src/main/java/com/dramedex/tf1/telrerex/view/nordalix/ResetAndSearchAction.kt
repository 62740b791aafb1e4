/*
 * Returns the tab row to its first tab and requests match times for it. The selection is reset to
 * 0 right away. The pager scroll is launched in a coroutine, and the search is sent on the calling
 * thread without waiting for that scroll to finish.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeSearchInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.view.nordalix.viewmodel.NordaLixDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ResetAndSearchAction(
    private val scope: CoroutineScope,
    private val activity: NordaLixDetailActivity,
    private val selectedTab: MutableState<Int>,
    private val pagerState: PagerState,
    private val matchInfoState: State<BMMatchTimeSearchInfo>,
) : Function0<Unit> {
    override fun invoke() {
        try {
            NordaLixDetailActivity.setIntState(selectedTab, 0)
            scope.launch {
                pagerState.scrollToPage(0)
            }
            val vm: NordaLixDetailViewModel = activity.vm
            val seq = activity.vm.nordaLixInfo.seq
            // The selection was just set to 0, so the else branch runs and the search goes out
            // with a null bookDate.
            val bookDate = if (NordaLixDetailActivity.readIntState(selectedTab) != 0) {
                NordaLixDetailActivity.readMatchInfoState(matchInfoState)
                    .userPlanBookInfo
                    .bookDateList[NordaLixDetailActivity.readIntState(selectedTab) - 1]
                    .bookDate
            } else {
                null
            }
            // An exception thrown before the launch or by this request is caught and dropped by
            // the empty catch below.
            vm.requestUserPlanMatchtimeSearch(seq, bookDate = bookDate)
        } catch (e: Exception) {
        }
    }
}
