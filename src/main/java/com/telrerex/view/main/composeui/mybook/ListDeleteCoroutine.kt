/*
 * Suspending action that asks the view model to delete one plan request, identified by the list
 * item's mutSeq, then logs the confirm tap.
 */
package com.telrerex.view.main.composeui.mybook

import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.mybook.MatchUserPlanList
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

class ListDeleteCoroutine(val model:MyBookingFgViewModel, val list:MatchUserPlanList){
    suspend operator fun invoke() {
        val mutSeq = list.mutSeq
        model.requestUserPlanRequestListDelete(mutSeq)
        // Logged only after the suspend call returns, so an exception from it skips the log.
        LogHelper.getInstance().setLog(LogHelper.EventName.Aplhistory_Automat_donelistcacel_ok_tap.span)
    }
}
