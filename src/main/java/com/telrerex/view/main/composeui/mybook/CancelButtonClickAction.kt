/*
 * Handles a cancel tap by setting the shared boolean state to true, then logging a tap event.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.MutableState
import com.telrerex.helper.LogHelper

class CancelButtonClickAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = true
        LogHelper.instance.setLog(LogHelper.EventName.Rvnhistory_Automat_cacel_btn_tap.span)
    }
}
