/*
 * Converts the view model's cancel-list filter value to Int and requests the cancel list with it.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.mybook

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

suspend fun MyBookingCancelListLoader(model: MyBookingFgViewModel) {
    val filterStatus = model.cancelListReservationManagerFilter.value.toInt()
    model.requestUserPlanRequestCancelList(filterStatus)
}
