/*
 * Click handler for a subscription entry's status button that branches on applyStatus. Status "1"
 * opens the matching booking in the booking tabs. Status "3" raises a Boolean flag and logs a tap
 * event for the current tab. Any other status does nothing.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.MutableState
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.mybook.TeeSubscriptionList
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

internal class ApplyStatusClickAction(
    private val list : TeeSubscriptionList,
    private val model : MyBookingFgViewModel,
    private val state: MutableState<Boolean>,
    private val tab : BookingPlusTab
) : () -> Unit {
    override fun invoke() {
        if(list.applyStatus == "1"){
            // Stored on the shared view model before either tab switch, so the value is already
            // set when the tabs change.
            model.scrollToResNum = list.completeResSeq
            // A resStatus of "C" goes to BOOKING_CANCEL, and every other value goes to MY_BOOKING,
            // both under MyBookingTab.BOOKING.
            if(list.resStatus == "C"){
                model.selectedBookingTab(BookingTab.BOOKING_CANCEL)
                model.selectedMyBookingTab(MyBookingTab.BOOKING)
            }else{
                model.selectedBookingTab(BookingTab.MY_BOOKING)
                model.selectedMyBookingTab(MyBookingTab.BOOKING)
            }
        }else if(list.applyStatus == "3"){
            // This only sets the flag, and whoever observes state decides what follows; tabs other
            // than the two listed still set it but log nothing.
            state.value = true

            when(tab){
                BookingPlusTab.OPEN_TEE_SUBSCRIPTION -> {
                    LogHelper.getInstance()
                        .setLog(LogHelper.EventName.Aplhistory_openrun_cancel_tap.name)
                }

                BookingPlusTab.REMAIN_TEE_SUBSCRIPTION -> {
                    LogHelper.getInstance()
                        .setLog(LogHelper.EventName.Aplhistory_leftTee_cancel_tap.name)
                }

                else -> {}
            }
        }
    }
}
