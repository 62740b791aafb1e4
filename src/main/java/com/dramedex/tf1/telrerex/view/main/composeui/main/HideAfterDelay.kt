/*
 * Suspends for three seconds, then sets the given LiveData flag to false.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.main

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay

private suspend fun hideAfterDelay(state: MutableLiveData<Boolean>) {
    delay(3000L)
    state.value = false
}
