/*
 * Suspends while the view model requests the completed-bookings list, with no filter passed.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.mybook

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

suspend fun MyBookingCompleteListLoader(model: MyBookingFgViewModel) {
    model.requestUserPlanRequestCompleteList()
}
