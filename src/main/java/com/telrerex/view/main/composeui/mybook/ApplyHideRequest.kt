/*
 * Suspends while the view model sends a hide request for one subscription entry, keyed by its
 * applySeq.
 */
package com.telrerex.view.main.composeui.mybook

import com.dramedex.tf1.telrerex.data.model.mybook.TeeSubscriptionList
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

internal suspend fun ApplyHideRequest(
    model : MyBookingFgViewModel,
    list : TeeSubscriptionList
){
    model.requestApplyteeGolfRequestHide(list.applySeq)
}
