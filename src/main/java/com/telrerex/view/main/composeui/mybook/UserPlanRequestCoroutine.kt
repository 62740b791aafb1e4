/*
 * Suspending block that asks the view model for the user plan request list, passing the
 * reservation manager filter value current when it runs.
 */
package com.telrerex.view.main.composeui.mybook

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import kotlinx.coroutines.CoroutineScope

private class UserPlanRequestCoroutine(
    private val model: MyBookingFgViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.requestUserPlanRequestList(model.requestListReservationManagerFilter.value)
    }
}
