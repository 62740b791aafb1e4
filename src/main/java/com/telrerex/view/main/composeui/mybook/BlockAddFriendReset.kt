/*
 * Suspends for two seconds, then sets the model's shouldBeBlockAddFriend flag back to false.
 */
package com.telrerex.view.main.composeui.mybook

import com.dramedex.tf1.telrerex.view.main.viewmodel.MyBookingFgViewModel
import kotlinx.coroutines.delay

suspend fun resetBlockAddFriend(model: MyBookingFgViewModel) {
    delay(2000L)
    model.shouldBeBlockAddFriend.value = false
}
