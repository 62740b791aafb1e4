/*
 * Suspends for 3000 ms, then passes false to setBannerVisible; cancelling the caller's coroutine
 * during the delay skips that call.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedHideCoroutine(bannerVisible: MutableState<Boolean>) {
    delay(3000)
    setBannerVisible(bannerVisible, false)
}
