/*
 * Tap handler that raises a Boolean flag and then logs an analytics event. The open-run and
 * left-tee tabs each log their own event, and other tabs log none.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.MutableState
import com.telrerex.helper.LogHelper

private class CancelDoneListAction(
    private val state: MutableState<Boolean>,
    private val tab : BookingPlusTab
) : () -> Unit {
    override fun invoke() {
        // Set before logging, so the flag changes even for tabs that have no event.
        state.value = true

        when(tab){
            BookingPlusTab.OPEN_TEE_SUBSCRIPTION -> {
                LogHelper.getInstance()
                    .setLog(LogHelper.EventName.Aplhistory_openrun_donelistcancel_tap.name)
            }

            BookingPlusTab.REMAIN_TEE_SUBSCRIPTION -> {
                LogHelper.getInstance()
                    .setLog(LogHelper.EventName.Aplhistory_leftTee_donelistcancel_tap.name)
            }

            else -> {}
        }
    }
}
