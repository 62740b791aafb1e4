/*
 * Click handler that routes on the plan's status code: E and C navigate through the view model to
 * the booking or cancel history, W sets the shared state to true, and each of those branches logs
 * its own tap event.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.MutableState
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.mybook.MatchUserPlanList
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

class StatusActionClick(val list:MatchUserPlanList, val state: MutableState<Boolean>, val model:MyBookingFgViewModel):
    () -> Unit {
    override fun invoke() {
        // Any other status, such as WR, matches no branch, so nothing navigates, changes or gets
        // logged.
        when (list.status) {
            "E" -> {
                //예약내역 이동
                model.moveToMybookingAutoMatching()
                LogHelper.getInstance().setLog(LogHelper.EventName.Aplhistory_Automat_Rvnhistory_btn_tap.span)
            }
            "C" -> {
                //취소내역 이동
                model.moveToMybookingCancelAutoMatching()
                LogHelper.getInstance().setLog(LogHelper.EventName.Aplhistory_Automat_Undohistory_btn_tap.span)
            }
            "W" -> {
                //예약 요청
                state.value = true
                LogHelper.getInstance().setLog(LogHelper.EventName.Aplhistory_Automat_Rvn_btn_tap.span)
            }
        }
    }
}
