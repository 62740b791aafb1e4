package com.telrerex.view.bookingmanager

import androidx.compose.runtime.MutableState

// Clears the refresh indicator once the view model is no longer loading.
class ProgressHideSuspend(private val activity: BMMyMidazoListActivity, private val state: MutableState<Boolean>) {
    operator fun invoke() {
        // If loading is still in progress, the indicator is left showing.
        if(activity.vm.isProgress.value == false) {
            state.value = false
        }
    }
}
