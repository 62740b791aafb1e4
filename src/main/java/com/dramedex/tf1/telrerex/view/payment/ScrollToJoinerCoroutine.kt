/*
 * Suspends while animating the activity's scroll state to the stored joiner offset.
 */
package com.dramedex.tf1.telrerex.view.payment

import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

class ScrollToJoinerCoroutine(private val activity: PaymentActivity) {
    suspend fun CoroutineScope.invoke() {
        val scrollState = activity.mUiScrollState
        // animateScrollTo takes an Int, so the Float offset is rounded to the nearest value, for
        // example 120.6 becomes 121.
        val roundedPosition = activity.mUiJoinerScrollToPosition.roundToInt()
        scrollState.animateScrollTo(roundedPosition)
    }
}
