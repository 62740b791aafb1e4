/*
 * Does the same navigation as the "1" branch of ApplyStatusClickAction. It stores completeResSeq,
 * then selects BOOKING_CANCEL when resStatus is "C" and MY_BOOKING otherwise, both under
 * MyBookingTab.BOOKING.
 */
package com.telrerex.view.main.composeui.mybook

import com.dramedex.tf1.telrerex.data.model.mybook.TeeSubscriptionList
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

private class ScrollToResultTabAction(
    private val model : MyBookingFgViewModel,
    private val list : TeeSubscriptionList
)  : () -> Unit {
    override fun invoke() {
        model.scrollToResNum = list.completeResSeq
        if(list.resStatus == "C"){
            model.selectedBookingTab(BookingTab.BOOKING_CANCEL)
            model.selectedMyBookingTab(MyBookingTab.BOOKING)
        }else{
            model.selectedBookingTab(BookingTab.MY_BOOKING)
            model.selectedMyBookingTab(MyBookingTab.BOOKING)
        }
    }
}
