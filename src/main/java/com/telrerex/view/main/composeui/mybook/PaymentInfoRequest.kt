/*
 * Suspends while the view model requests payment information for one entry, keyed by its
 * orderNumber.
 */
package com.telrerex.view.main.composeui.mybook

import com.dramedex.tf1.telrerex.data.model.mybook.TeeSubscriptionList
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

internal suspend fun PaymentInfoRequest(
    model : MyBookingFgViewModel,
    list : TeeSubscriptionList
){
    model.requestKgpaymentInfo(list.orderNumber)
}
