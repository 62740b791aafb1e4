/*
 * Suspending block that asks the view model for its Reopentee golf request list, passing that
 * list's filter value as it stands when the block runs.
 */
package com.telrerex.view.main.composeui.mybook

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import kotlinx.coroutines.CoroutineScope

private class RequestApplyteeReopenteeCoroutine(
    private val model: MyBookingFgViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.requestApplyteeGolfRequestListReopentee(model.requestApplyteeGOlfRequestListReopenteeFilter.value)
    }
}
