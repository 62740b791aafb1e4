/*
 * Click handler that sets the shared Boolean state to true, then logs the done-list cancel tap
 * event.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.MutableState
import com.telrerex.helper.LogHelper

class DoneListCancelClick(val state:MutableState<Boolean>):() -> Unit {
    override fun invoke() {
        // Setting true recomposes any composable that reads this state.
        state.value = true
        LogHelper.getInstance().setLog(LogHelper.EventName.Aplhistory_Automat_donelist_cacel_tap.span)
        //요청 취소
    }
}
