/*
 * Reloads the subscription list for the given tab by passing the value currently held in state to
 * the matching view-model request; any other tab sends nothing.
 */
package com.telrerex.view.main.composeui.mybook

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel

internal suspend fun BrileMexListRequest(
    tab : BookingPlusTab,
    model : MyBookingFgViewModel,
    state : MutableState<Int>
){
    if(tab == BookingPlusTab.OPEN_TEE_SUBSCRIPTION) {
        model.requestApplyteeGolfRequestListBrilemex(state.value)
    }else if(tab == BookingPlusTab.REMAIN_TEE_SUBSCRIPTION){
        // 남은티 응모 현황

        model.requestApplyteeGolfRequestListReopentee(
            state.value
        )
    }
}
