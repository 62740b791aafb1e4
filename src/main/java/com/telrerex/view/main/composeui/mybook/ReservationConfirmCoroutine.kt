/*
 * Suspending action that asks the view model to request reservation confirmation for one plan, by
 * its mutSeq, then logs the alert OK tap.
 */
package com.telrerex.view.main.composeui.mybook

import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.mybook.MatchUserPlanList
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

class ReservationConfirmCoroutine(val model:MyBookingFgViewModel, val list:MatchUserPlanList){
    suspend operator fun invoke() {
        val mutSeq = list.mutSeq
        model.requestUserPlanRequestReservationCall(mutSeq)
        // Skipped if the reservation call throws.
        LogHelper.getInstance().setLog(LogHelper.EventName.Aplhistory_Automat_Rvn_alert_ok_tap.span)
    }
}
