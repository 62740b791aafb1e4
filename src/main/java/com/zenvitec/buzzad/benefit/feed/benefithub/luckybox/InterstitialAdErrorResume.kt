/*
 * Suspends until the activity is at least resumed, then runs the interstitial error handling.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import androidx.lifecycle.whenResumed
import com.zenvitec.buzzbanner.AdError

internal suspend fun LuckyBoxActivity.interstitialAdErrorResume(error: AdError) {
    whenResumed {
        interstitialAdErrorHandler(error)
    }
}
